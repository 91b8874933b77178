package com.lordalin.infamousmachine.enums;

/** Get the extension for each type of audio. */
public enum AudioExtension {

    /**
     * All three audio types share the Ogg extension; change one entry to load a different format.
     */
    MFX(".ogg"), SFX(".ogg"), VFX(".ogg");

    public String ext;
    AudioExtension(String pExt) {
        ext = pExt;
    }
    /**
     * Returns the extension, so an entry can be concatenated straight into a file name.
     */
    @Override
    public String toString() {
        return ext;
    }
}
