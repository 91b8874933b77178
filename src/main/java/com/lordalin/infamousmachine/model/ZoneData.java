package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.math.Vector2;
import com.lordalin.infamousmachine.util.LanguagesManager;

import unnamed.LabelLookup294;

/**
 * Obtiene en formato de nombre del idioma seleccionado
 * cada nombre para los zonas de las habitaciones.
 */
public class ZoneData {

	public String name;
	public String cursorName = LabelLookup294.decode(1065081758);
	public Vector2 hitDestiny;

	/**
	 * The name is resolved once, at construction; a later language change does not update it.
	 */
	public ZoneData(String key) {
		super();
		name = LanguagesManager.getInstance().getString(key);
	}

	/**
	 * The given cursorName replaces the default, even when null.
	 */
	public ZoneData(String key, Vector2 pos, String cursorName) {
		this(key);
		hitDestiny = pos;
		this.cursorName = cursorName;
	}

}
