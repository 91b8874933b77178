/*
 * Two setup hooks: start audio at a given volume, and set up expansion.
 */
package com.lordalin.infamousmachine.util;

public interface ConfigManager 
{
	public void initAudio(float volume);
	public void initExpansion();
}
