package com.common.server.permission;

/**
 * <p>
 * Helpers for telling even numbers from odd ones.
 * </p>
 */
public class EvenNumbers 
{
	/**
	 * <p>
	 * Method checks if the given number is even or not.
	 * </p>
	 */
	public static boolean isEven(int num)
	{
		// Java's % keeps the sign of num; for example, -3 % 2 is -1, so negative odd numbers give
		// false.
		if(num%2 ==0)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * <p>
	 * If the given number is odd then round off to the
	 * next even number
	 * </p>
	 */
	public static int roundUpToEven(int num)
	{
		if(isEven(num))
		{
			return num;
		}
		
		// Integer.MAX_VALUE is odd, so it wraps to Integer.MIN_VALUE here.
		return (num+1);
	}
	
	/**
	 * <p>
	 * If the given number is even then return the
	 * previous number, else the number itself
	 * </p>
	 */
	public static int roundDownToEven(int num)
	{
		if(isEven(num))
		{
			return (num-1);
		}
		
		return num;
	}
}
