/*
 * Implements ConfigManager with both methods left empty, so calling either one does nothing.
 */
package com.lordalin.infamousmachine.util;

public class AndroidConfigManager implements ConfigManager {
    @Override
    public void initExpansion() {
    }

    @Override
    public void initAudio(float volume) {
    }
}
