/*
 * Lets the tween engine read and write a CameraData. POSITION tweens x and y together, and ZOOM
 * tweens zoom alone.
 */
package com.lordalin.infamousmachine.camera;

import aurelienribon.tweenengine.TweenAccessor;

public class CameraDataAccessor implements TweenAccessor<CameraData>{
	public static final int POSITION=0;
	public static final int ZOOM=1;

	/**
	 * Returns how many values were written: 2 for POSITION, 1 for ZOOM, 0 for any other type.
	 */
	@Override
	public int getValues (CameraData target, int tweenType, float[] returnValues)
	{
		switch(tweenType){
			case POSITION:{
				returnValues[0] = target.x;
				returnValues[1] = target.y;
				return 2;
			}
			case ZOOM:{
				returnValues[0] = target.zoom;
				return 1;
			}
			default:{
				break;
			}
		}
		return 0;
	}

	@Override
	public void setValues (CameraData target, int tweenType, float[] newValues)
	{
		// Reads as many slots as getValues reports for the same type. Any other type leaves the
		// target unchanged.
		switch(tweenType){
			case POSITION:{
				target.x = newValues[0];
				target.y = newValues[1];
				break;
			}
			case ZOOM:{
				target.zoom = newValues[0];
				break;
			}
			default:{
				break;
			}
		}
	}
}
