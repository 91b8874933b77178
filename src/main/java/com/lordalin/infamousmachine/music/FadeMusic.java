package com.lordalin.infamousmachine.music;

import com.badlogic.gdx.audio.Music;

/**
 * Se usa para envolver a una instancia de Music y manipular
 * desvanecimientos o volumen.
 */
public class FadeMusic {
	
	/**
	 * Every method forwards to this Music; it is never disposed here.
	 */
	private Music mMusic;
	
	public FadeMusic(Music music){
		mMusic = music;
	}
	
	public float getVolume() {
		return mMusic.getVolume();
	}
	
	public void pause(){
		mMusic.pause();
	}
	
	public void play(){
		mMusic.play();
	}
	
	public void setVolume(float volume){
		mMusic.setVolume(volume);
	}
	
	public void stop(){
		mMusic.stop();
	}

}
