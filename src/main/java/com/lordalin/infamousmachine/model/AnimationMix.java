package com.lordalin.infamousmachine.model;

/**
 * Mix time between two animations of a skeleton.
 */
public class AnimationMix {

	public String from;

	public String to;

	public float duration;

	public AnimationMix(String from, String to, float duration) {
		this.from = from;
		this.to = to;
		this.duration = duration;
	}
}
