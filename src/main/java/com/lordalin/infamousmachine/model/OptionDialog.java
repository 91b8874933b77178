package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.utils.Array;

/**
 * Groups selectable option lines under one key, with an optional farewell.
 */
public class OptionDialog {

	/** Nombre clave de este diálogo. */
	public String key;
	
	public Array<OptionLine> mOptionLines = new Array<OptionLine>();
	
	/** Opcional. Para cerrar el dialogo con un mensaje de despedida. */
	public String byeKey;
	
}
