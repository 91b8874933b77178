package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.math.Vector2;
import com.lordalin.infamousmachine.util.GameProgress;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CodeLabel8;

/**
 * Datos auxiliares de un actor o zona: destinos al ser tocado, orden de
 * dibujo y hotspot.
 */
public class UserData {

	/**
	 * Keyed by name, or by a name combined with an event key for conditional destinations.
	 */
	private HashMap<String, Vector2> hitsDestiny = new HashMap<String, Vector2>();

	private ArrayList<String> hitsEvents = new ArrayList<String>();

	/**
	 * Por defecto se actualiza el orden de dibujo. Pero a veces se necesita
	 * desactivar esta opción.
	 */
	public boolean updateZIndex = true;

	/** Altera el desfase en el orden de dibujo. */
	public float yZIndexOffset;

	public boolean hotspotOn = true;

	/** Para desplazar el hotspot de lugar. */
	public Vector2 hotspotOffset = new Vector2();

	/**
	 * Añade un nuevo destino al ser presionado una zona o a los actores.
	 * 
	 * @param position
	 *            Posición de destino.
	 * @param names
	 *            Varios nombres de zonas o actores que comparten el destino.
	 */
	public void addHitDestiny(Vector2 position, String... names) {
		// Every name maps to the same Vector2 instance, so changing it moves all of them; existing
		// entries are replaced.
		for (String name : names) {
			hitsDestiny.put(name, position);
		}
	}

	/**
	 * Alternativa al {@link #addHitDestiny(Vector2, String...)} pero para
	 * añadir solo un <em>hit</em>.
	 * 
	 * @param name
	 *            Nombre de zona o actor.
	 * @param position
	 *            Nuevas coordenadas de destino.
	 */
	public void addHitDestiny(String name, Vector2 position) {
		hitsDestiny.put(name, position);
	}

	/**
	 * Añade un destino que solo se usa si el evento indicado ya ocurrió.
	 * Por ejemplo:
	 * <p>
	 * getUserData().addHitDestiny("zoneName", "event1", new Vector2(...));
	 * 
	 * @param name
	 *            Nombre de zona o actor.
	 * @param eventKey
	 *            Nombre de Evento clave para comprobar.
	 * @param position
	 *            Nuevas coordenadas de destino.
	 */
	public void addHitDestiny(String name, String eventKey, Vector2 position) {
		// The event is listed only once, so getHitDestiny checks it a single time.
		hitsDestiny.put(name + "." + eventKey, position);
		if (!hitsEvents.contains(eventKey)) {
			hitsEvents.add(eventKey);
		}
	}
	
	/**
	 * Obtiene una posición al tocar una zona.
	 * 
	 * @param name
	 *            Nombre de zona.
	 * @return Posición de destino. Retorna <i>null</i> si no hay una.
	 */
	public Vector2 getHitDestiny(String name) {
		// Events are tried in the order first registered; the first matching event that has
		// happened wins, otherwise the plain destination, or null.
		for (String eventName : hitsEvents) {
			String nameEv = name + CodeLabel8.decode(1509097399) + eventName;
			if (hitsDestiny.containsKey(nameEv)) {
				if (GameProgress.findEvent(eventName)) {
					return hitsDestiny.get(nameEv);
				}
			}
		}
		return hitsDestiny.get(name);
	}

}
