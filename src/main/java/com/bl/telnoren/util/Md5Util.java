/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.bl.telnoren.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

	/**
	 * 
	 * Function:MD5加密
	 * 
	 * @param string
	 * @return MD5
	 */
	public static String MD5(String string) {
		// A null string throws NullPointerException at getBytes, which is not caught here.
		String MD5 = "";
		try {
			// 声明加密对象
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// 加密
			digest.update(string.getBytes());
			// 取出加密字符串
			byte[] mes = digest.digest();
			// 声明sb对象，用于存放加密结果
			StringBuffer sb = new StringBuffer("");

			for (int i = 0; i < mes.length; i++) {
				// 循环取加密的每一位字符，并转换成十六进制类型。
				int val = mes[i] & 0xff;
				// Masking with 0xff turns the signed byte into 0 to 255. Values below 16 get a
				// leading zero, so every byte gives two digits: 0x0a becomes 0a, not a.
				if (val < 0x10) {
					// 如果不满2位，在前面补0
					sb.append("0");
				}
				sb.append(Integer.toHexString(val));
			}
			// 返回加密的类型的字符串
			MD5 = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
		}
		return MD5;
	}
}
