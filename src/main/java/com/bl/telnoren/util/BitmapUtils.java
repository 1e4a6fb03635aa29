/*
 * Static bitmap helpers that do not depend on each other or share state. They crop a circle
 * through a Glide-backed transformation, scale with a Matrix, encode to JPEG bytes and write bytes
 * to a file.
 */
package com.bl.telnoren.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：圆形裁剪、缩放、转字节数组、字节写入文件
 */
public final class BitmapUtils {

	/**
	 * 取中间的正方形并裁成内切圆，null 原样返回
	 */
	public static Bitmap circle(Bitmap source) {
		// BitmapPoolAdapter keeps no bitmaps, so every call allocates a new output bitmap instead
		// of reusing one.
		return CircleCropTransformation.circleCrop(new BitmapPoolAdapter(), source);
	}

	/**
	 * 缩放到指定的宽高
	 */
	public static Bitmap zoom(Bitmap bitmap, float width, float height) {
		Matrix matrix = new Matrix();
		// Each factor is target size over source size; for example, 200x100 scaled to 100x100
		// gives 0.5 across and 1.0 down.
		matrix.postScale(width / bitmap.getWidth(), height / bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	public static byte[] Bitmap2Bytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG setting, and JPEG keeps no alpha channel.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/**
	 * 把字节写入 path 指向的文件（覆盖原有内容）
	 */
	public static File getFileFromBytes(byte[] bytes, String path) {
		File file = new File(path);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(bytes);
		} catch (IOException e) {
			// A failed write is only printed, and the File is still returned, possibly empty or
			// partial.
			e.printStackTrace();
		} finally {
			// out stays null when the FileOutputStream constructor itself throws, for example when
			// the parent directory is missing.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}
}
