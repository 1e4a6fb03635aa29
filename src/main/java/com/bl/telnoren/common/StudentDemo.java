/*
 * Shows that List.removeAll matches elements with equals. Two student lists are built, every
 * element of stu2 is removed from stu1, and both lists are printed. Student does not override
 * equals, so only identical objects are removed. stu1 ends with s0 and s3.
 */
package com.bl.telnoren.common;

import java.util.ArrayList;
import java.util.List;

public final class StudentDemo {
	private static final class Student {
		int id;
		private String name;
		private String other;
		private String sex;

		public String toString() {
			return "Student{id=" + this.id + ", Name='" + this.name + '\''
					+ ", Other='" + this.other + '\'' + ", Sex='" + this.sex
					+ '\'' + '}';
		}

		public int getId() {
			return this.id;
		}

		public void setId(int Id) {
			this.id = Id;
		}

		public String getName() {
			return this.name;
		}

		public void setName(String Name) {
			this.name = Name;
		}

		public String getOther() {
			return this.other;
		}

		public void setOther(String Other) {
			this.other = Other;
		}

		public String getSex() {
			return this.sex;
		}

		public void setSex(String Sex) {
			this.sex = Sex;
		}
	}

	public static void main(String[] args) {
		// Raw ArrayList constructors compile with an unchecked warning; the lists still hold only
		// Student.
		List<StudentDemo.Student> stu1 = new ArrayList();
		List<StudentDemo.Student> stu2 = new ArrayList();
		StudentDemo.Student s0 = new StudentDemo.Student();
		s0.setId(0);
		s0.setName("张三0");
		s0.setOther("aa0");
		s0.setSex("男0");
		stu1.add(s0);
		StudentDemo.Student s1 = new StudentDemo.Student();
		s1.setId(1);
		s1.setName("张三1");
		s1.setOther("aa1");
		s1.setSex("男1");
		stu1.add(s1);
		StudentDemo.Student s2 = new StudentDemo.Student();
		s2.setId(2);
		s2.setName("张三2");
		s2.setOther("aa2");
		s2.setSex("男2");
		stu1.add(s2);
		StudentDemo.Student s3 = new StudentDemo.Student();
		s3.setId(3);
		s3.setName("张三3");
		s3.setOther("aa3");
		s3.setSex("男3");
		stu1.add(s3);
		// s3Lookalike shares s3's id, name and sex but is a separate object, so removeAll leaves
		// s3 in stu1.
		StudentDemo.Student s3Lookalike = new StudentDemo.Student();
		s3Lookalike.setId(3);
		s3Lookalike.setName("张三3");
		s3Lookalike.setOther("aa31");
		s3Lookalike.setSex("男3");
		stu2.add(s1);
		stu2.add(s2);
		stu2.add(s3Lookalike);
		StudentDemo.Student s4 = new StudentDemo.Student();
		s4.setId(4);
		s4.setName("张三4");
		s4.setOther("aa4");
		s4.setSex("男4");
		stu2.add(s4);
		// stu1 loses s1 and s2, the only objects it shares with stu2; s4 is not in stu1, so
		// nothing is removed for it.
		stu1.removeAll(stu2);

		int i;
		for (i = 0; i < stu1.size(); ++i) {
			System.out.println("stu1.==" + stu1.get(i));
		}

		for (i = 0; i < stu2.size(); ++i) {
			System.out.println("stu2.==" + stu2.get(i));
		}

	}
}
