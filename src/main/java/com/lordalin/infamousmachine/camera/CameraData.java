package com.lordalin.infamousmachine.camera;

/**
 * Camera position and zoom that a stage tweens; the stage copies them to its camera.
 */
public class CameraData {

	public float x;

	public float y;

	public float zoom = 1;
}
