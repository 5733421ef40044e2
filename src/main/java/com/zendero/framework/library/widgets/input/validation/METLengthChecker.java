package com.zendero.framework.library.widgets.input.validation;

/**
 * A length checker is a way of checking the length of an input, the default length checker implementation just returns
 * the characters in the input length.
 */
public abstract class METLengthChecker {

	/**
	 * Checks the length of CharSequence.
	 *
	 * @param text The CharSequence to check, converted from the CharSequence passed to validate methods
	 * @return length of the string.
	 */
	public abstract int getLength(CharSequence text);
}
