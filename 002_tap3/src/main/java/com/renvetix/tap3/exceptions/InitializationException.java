/*
 * Checked exception wrapping a setup failure, keeping the original throwable as cause.
 */
package com.renvetix.tap3.exceptions;

public class InitializationException extends Exception {

	private static final long serialVersionUID = 3435396570811255087L;

	public InitializationException(Throwable ex) {

		super(ex);
	}
}
