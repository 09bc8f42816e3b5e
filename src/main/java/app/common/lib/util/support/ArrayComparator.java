/*
 * Static equality for arrays: the Object-typed equals tests both arguments against one array kind
 * at a time and routes a matching pair to a typed overload. Each overload calls
 * java.util.Arrays.equals, so two arrays are equal when they have the same length and
 * pairwise-equal elements.
 */
package app.common.lib.util.support;

import java.util.Arrays;

public class ArrayComparator {

	// Compares two arrays of the same kind element by element; any other pair is unequal.
	public static boolean equals(Object o1, Object o2) {
		if(o1 instanceof byte[] && o2 instanceof byte[]) {
			return equals((byte[])o1, (byte[])o2);
		}
		
		if(o1 instanceof String[] && o2 instanceof String[]) {
			return stringArrayEquals((String[])o1, (String[])o2);
		}

		if(o1 instanceof char[] && o2 instanceof char[]) {
			return equals((char[])o1, (char[])o2);
		}
		
		if(o1 instanceof short[] && o2 instanceof short[]) {
			return equals((short[])o1, (short[])o2);
		}
		
		if(o1 instanceof int[] && o2 instanceof int[]) {
			return equals((int[])o1, (int[])o2);
		}
		
		if(o1 instanceof long[] && o2 instanceof long[]) {
			return equals((long[])o1, (long[])o2);
		}
		
		if(o1 instanceof double[] && o2 instanceof double[]) {
			return equals((double[])o1, (double[])o2);
		}
		
		if(o1 instanceof float[] && o2 instanceof float[]) {
			return equals((float[])o1, (float[])o2);
		}
		
		if(o1 instanceof boolean[] && o2 instanceof boolean[]) {
			return equals((boolean[])o1, (boolean[])o2);
		}

		// Any remaining pair of reference-type arrays lands here, even Integer[] against String[];
		// elements are compared with equals, so for int[][] the inner arrays match only when they
		// are the same objects.
		if(o1 instanceof Object[] && o2 instanceof Object[]) {
			return equals((Object[])o1, (Object[])o2);
		}

		// Reached for null on either side, non-arrays, or mismatched kinds such as int[] versus
		// long[]. So equals(null, null) here is false, while the typed overloads treat two nulls
		// as equal.
		return false;
	}
	public static boolean equals(byte[] o1, byte[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean stringArrayEquals(String[] a1, String[] a2) {
		return Arrays.equals(a1, a2);
	}
	
	public static boolean equals(char[] o1, char[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(short[] o1, short[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(int[] o1, int[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(long[] o1, long[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(double[] o1, double[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(float[] o1, float[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(boolean[] o1, boolean[] o2) {
		return Arrays.equals(o1, o2);
	}

	public static boolean equals(Object[] o1, Object[] o2) {
		return Arrays.equals(o1, o2);
	}
}
