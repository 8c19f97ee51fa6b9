// Stand-in for the game engine's random numbers, both ends included.
package org.andengine.e.g;

import java.util.Random;

public class a {

	private static final Random RANDOM = new Random();

	public static int a(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static float a(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}
}
