package com.jalneno.savamoney.view.circle;

/**
 * One entry of a circle statistics chart; the app only keeps a list of them.
 */
public class Statistical {
}
