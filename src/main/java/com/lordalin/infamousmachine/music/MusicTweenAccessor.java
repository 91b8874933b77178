/*
 * Lets the tween engine animate a FadeMusic volume. Only VOLUME is handled: getValues puts the
 * volume in slot 0 and returns 1, and setValues writes slot 0 back.
 */
package com.lordalin.infamousmachine.music;

import aurelienribon.tweenengine.TweenAccessor;

public class MusicTweenAccessor implements TweenAccessor<FadeMusic>{
	public static final int VOLUME=0;

	@Override
	public int getValues (FadeMusic target, int tweenType, float[] returnValues)
	{
		switch(tweenType){
			case VOLUME:{
				returnValues[0] = target.getVolume();
				return 1;
			}
			default:{
				break;
			}
		}
		// Other tween types report zero values and are ignored by setValues.
		return 0;
	}

	@Override
	public void setValues (FadeMusic target, int tweenType, float[] newValues)
	{
		if(tweenType == VOLUME){
			target.setVolume(newValues[0]);
		}
	}
	
	
}
