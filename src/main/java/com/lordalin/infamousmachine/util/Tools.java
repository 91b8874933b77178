package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.lordalin.infamousmachine.enums.SubtitlesConfig;

import java.util.Locale;

import unnamed.IndexForwarder31;
import unnamed.ChapterPreferences;

public class Tools {

	public static float BASELINE_WIDTH = 1600;
	public static float BASELINE_HEIGHT = 1200;
	public static float MAX_WIDTH = 2134;

	/**
	 * Scale a value between two ranges
	 * @param x the value to scale
	 * @param min the original minumun
	 * @param max the original max
	 * @param deltaMin the target min
	 * @param deltaMax the target max
	 * @return a value between the target min and max
	 */
	public static float scale(float x,float min,float max,float deltaMin,float deltaMax){
		
		float deltaX = max - min; 
		float delta = deltaMax-deltaMin;		
		// Linear map with no clamping, e.g. scale(5, 0, 10, 100, 200) = 150. Inputs outside
		// min..max extrapolate, and max == min divides by zero.
		float y = (x-min)*delta/deltaX + deltaMin;
		
		return y;
	}
	
	public static SubtitlesConfig getSubtitlesConfig(){
		Preferences prefs = Gdx.app.getPreferences(ChapterPreferences.preferencesFile(1180521125));
		// Stored as the enum name, with AUTOMATIC when nothing is saved. An unknown stored name
		// makes valueOf throw IllegalArgumentException.
		return SubtitlesConfig.valueOf(prefs.getString(IndexForwarder31.subtitlesKey(1146046638), SubtitlesConfig.AUTOMATIC.toString()));
	}
	
	public static void setSubtitlesConfig(SubtitlesConfig config){
		Preferences prefs = Gdx.app.getPreferences(ChapterPreferences.preferencesFile(1180521125));
		prefs.putString(IndexForwarder31.subtitlesKey(1146046638), config.toString());
		prefs.flush();
	}
	
	/**
	 * Mix two colors and give a new one gradientated
	 * @param initColor the original color
	 * @param endColor the final color
	 * @param sum the value of the color in the gradient percent
	 * @return the color gradientated
	 */
	public static Color combineColors(Color initColor,Color endColor, float sum){
		// A sum of 0 gives initColor and 1 gives endColor. Values outside 0..1 are not clamped.
		float r = initColor.r + ((endColor.r - initColor.r) * sum);
		float g = initColor.g + ((endColor.g - initColor.g) * sum);
		float b = initColor.b + ((endColor.b - initColor.b) * sum);
		float a = initColor.a + ((endColor.a - initColor.a) * sum);
		
		return new Color(r,g,b,a);
	}
	
	/*
	 * Wraps values below zero to maxRange and values above maxRange to zero
	 */
	public static int roundClamp(int n, int maxRange){
		// Jumps to the opposite end rather than taking a modulo: roundClamp(-3, 5) = 5 and
		// roundClamp(7, 5) = 0.
		if (n<0) n = maxRange;
		if (n>maxRange) n = 0;
		return n;
	}
	

	public static float triangulateX(float deltaX,float deg){
		float rads = deg * MathUtils.degreesToRadians;
		// deltaX 10 at 45 degrees gives 10. Near 0 or 180 degrees the tangent approaches zero and
		// the result blows up.
		float height = deltaX / (float)Math.tan(rads);
		return height;
	}
	
	/*
	 * Like scale, but returns where y lies between the two points, as a fraction (0 at start, 1 at end)
	 */
	public static float scaleValue(float start, float end, float y){
		float delta =   y - start;
		// scaleValue(10, 20, 15) = 0.5. When start equals end this divides by zero.
		float value = delta / (end - start);
		return value;
	}

	/**
	 * Capitalize the first letter of a string
	 * @param str original string
	 * @return the capitalized string
	 */
	public static String capitalize(String str) {
		if(str.length() == 0) return str;
		// Locale.ROOT keeps the result independent of the device language. A null str throws.
		return str.substring(0, 1).toUpperCase(Locale.ROOT) + str.substring(1);
	}

	/**
	 * Is the app running on a mobile device
	 * @return if is IOS or Android
	 */
	public static boolean isMobile(){
		return Gdx.app.getType() == Application.ApplicationType.Android ||
				Gdx.app.getType() == Application.ApplicationType.iOS;
	}
}
