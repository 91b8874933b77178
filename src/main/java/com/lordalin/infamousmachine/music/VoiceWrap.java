package com.lordalin.infamousmachine.music;

import com.badlogic.gdx.audio.Sound;

/**
 * Pairs a Sound with one play id, so that playback can be targeted.
 */
public class VoiceWrap {

	public Sound sound;
	
	/** Id de la instancia del sonido, uno por cada play(). */
	public long id;

}
