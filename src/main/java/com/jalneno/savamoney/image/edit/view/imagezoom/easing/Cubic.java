/*
 * Cubic easing curves from begin toward begin plus change; with time 5, duration 10 and change
 * 100, easeIn gives 12.5 and easeOut gives 87.5.
 */
package com.jalneno.savamoney.image.edit.view.imagezoom.easing;

public class Cubic implements Easing {
	@Override
	public double easeIn(double time, double begin, double change, double duration) {
		return change * (time /= duration) * time * time + begin;
	}

	@Override
	public double easeOut(double time, double begin, double change, double duration) {
		return change * ((time = time / duration - 1) * time * time + 1) + begin;
	}

	@Override
	public double easeInOut(double time, double begin, double change, double duration) {
		// Time is rescaled to half-durations, so each half runs its own cubic over change/2.
		return ((time /= duration / 2) < 1) ? change / 2 * time * time * time + begin : change / 2 * ((time -= 2) * time * time + 2) + begin;
	}
}
