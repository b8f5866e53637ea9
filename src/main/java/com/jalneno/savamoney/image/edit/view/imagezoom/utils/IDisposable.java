/*
 * Single-method contract: implementers supply a no-argument dispose call.
 */
package com.jalneno.savamoney.image.edit.view.imagezoom.utils;

public interface IDisposable {
	public void dispose();
}
