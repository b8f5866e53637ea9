/*
 * Easing curve contract: each method maps elapsed time, start, change and duration to an
 * interpolated value.
 */
package com.jalneno.savamoney.image.edit.view.imagezoom.easing;

public interface Easing {
	public double easeIn(double time, double begin, double change, double duration);
	public double easeOut(double time, double begin, double change, double duration);
	public double easeInOut(double time, double begin, double change, double duration);
}
