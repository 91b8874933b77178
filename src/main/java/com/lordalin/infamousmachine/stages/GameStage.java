package com.lordalin.infamousmachine.stages;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.camera.CameraData;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Dialog;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.OptionDialog;
import com.lordalin.infamousmachine.model.OptionLine;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.PixelsMap;
import com.lordalin.infamousmachine.model.PositionData;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.pathfinding.AStarPathFinder;
import com.lordalin.infamousmachine.pathfinding.Path;
import com.lordalin.infamousmachine.pathfinding.PathFinder;
import com.lordalin.infamousmachine.screens.LoadingScreen;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.ui.CharacterActor;
import com.lordalin.infamousmachine.ui.KelvinActor;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.DialogsManager;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.HashMap;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Base for game scenes. It walks Kelvin over a paths map, tracks colour zones and exits, and
 * drives dialogs and option menus.
 */
public abstract class GameStage extends Stage
{
	protected static final String BACKGROUND_KEY = "background";
	protected static final String BACKGROUP_KEY = "backgroup", FRONTGROUP_KEY = "frontgroup", ZGROUP_KEY = "zgroup";
	private static final String TOUCHFEED_KEY = "touchfeed";
	public static final String KELVIN_KEY = "kid";
	private static final String HOTSPOT_KEY = "hotspot";

	/**
	 * Static, so the pointer state is shared by every stage.
	 */
	public static PointerState mPointerState = PointerState.ENABLED;

	private float mStageWidth;
	private Dialog mActualDialog = new Dialog();
	private Label mActualLine;
	private Group mOptionGroup;
	private boolean mOptionLoop;
	private boolean mChaseCamera = true;
	private Actor mHitActor, mUseActor, mItemActor;
	/**
	 * Times are in milliseconds; a mTouchDownTime of 0 means no press is pending.
	 */
	private long mTouchDownTime, mDoubleClickTime;

	protected Callback<Line> mTalkCallback;
	protected Callback<PairLine> mCancelTalkCallback;
	protected KelvinActor mKidActor;
	protected CameraData cameraData = new CameraData();
	public String mStageKey;
	protected ColorZone mCurrentZone, mPrevZone, mExitZone;
	protected TweenManager mTweenManager = new TweenManager();
	protected Array<Disposable> mDisposeList = new Array<Disposable>();
	public boolean saveStage = true;
	// Indica si al ocultar la pantalla se cancela el paseo de Kelvin.
	public boolean onHideCancelWalk = true;
	public boolean disposable = true;

	private PixelsMap mPathsMap, mShadowsMap, mExitsMap;
	private PathFinder mPathFinder;
	protected NavigableMap<Float, Float> mMapScales;
	protected HashMap<ColorZone, ZoneData> mExitData;
	private HashMap<String, Integer> mHitCounter;

	public static enum ColorZone
	{
		RED, GREEN, BLUE, MAGENTA, CYAN, YELLOW
	}

	public GameStage(String key, String pathsMapName, String shadowsMapName, String exitsMapName)
	{
		this(key, pathsMapName, shadowsMapName);
		
		mExitsMap = new PixelsMap(AssetsHandler.getPixmap(exitsMapName));
	}

	public GameStage(String key, String pathsMapName, String shadowsMapName)
	{
		// Width extends from the baseline up to MAX_WIDTH; height stays fixed.
		super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));

		mStageWidth = getWidth();

		mStageKey = key;
		mPathsMap = new PixelsMap(AssetsHandler.getPixmap(pathsMapName));
		mShadowsMap = new PixelsMap(AssetsHandler.getPixmap(shadowsMapName));
		mExitsMap = mPathsMap;
		// The finder is built while mExitsMap still points at the paths map, so it always searches
		// the paths map, even after the four-argument constructor swaps in a separate exits map.
		mPathFinder = new AStarPathFinder(mExitsMap, 250, true);
		mMapScales = new TreeMap<Float, Float>();
		mExitData = new HashMap<GameStage.ColorZone, ZoneData>();
		mHitCounter = new HashMap<String, Integer>();
	}

	public void createKelvin(float x, float y)
	{
		mKidActor = new KelvinActor(GameProgress.character, mStageKey);
		mKidActor.setName(KELVIN_KEY);
		mKidActor.setPosition(x, y);
		mKidActor.setTouchable(Touchable.disabled);
		mDisposeList.add(mKidActor);
		
		PositionData position = GameProgress.loadPosition(mStageKey);
		// A saved position is used only when its tile is free; otherwise the given x and y stay.
		if (position != null)
		{
			PixelsMap pathsMap = getPathsMap();
			int mapX = pathsMap.toMapX(position.x);
			int mapY = pathsMap.toMapY(position.y);
			if (!pathsMap.blocked(null, mapX, mapY))
			{
				mKidActor.setPosition(pathsMap.toScreenX(mapX), pathsMap.toScreenY(mapY));
				mKidActor.setSideAnimation("static", position.flip, null);
			}
		}
	}

	public KelvinActor getKid()
	{
		return mKidActor;
	}

	public void onShow(String lastStage, String data)
	{
		// The modal and HUD stages get input before this stage.
		Gdx.input.setInputProcessor(new InputMultiplexer(ModalStage.getInstance(), HUDStage.getInstance(), this));
		
		savePosition();
	}

	public void onHide(String newStage)
	{
		if (mKidActor != null && onHideCancelWalk)
			mKidActor.cancelWalk();

		// Cleared so eventZone fires again on the next act after the stage returns.
		mPrevZone = null;

		clearTouchFeeds();
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);

		updateCursor();

		if (mKidActor == null)
			return;

		updateCamera();

		updateColorZone();

		updateExitZone();

		updateZIndex();

		updateHitArea();

		updateUseArea();

		// Pulsación larga: mostrar hotspots
		if (mTouchDownTime != 0)
		{
			long touchTime = System.currentTimeMillis() - mTouchDownTime;
			if (touchTime > 1000)
			{
				showHotspots();
				// Resetting to 0 makes the next touchUp skip its walk logic, so a long press only
				// shows hotspots.
				mTouchDownTime = 0;
			}
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		if (button == Buttons.LEFT && mPointerState == PointerState.ENABLED)
			mTouchDownTime = System.currentTimeMillis();

		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		if (button == Buttons.LEFT && mPointerState == PointerState.ENABLED && mTouchDownTime != 0)
		{
			mTouchDownTime = 0;

			// Limpiar todas las entradas del usuario cuando tenemos diálogo
			// activo.
			if (cancelLineOrOption())
				return true;

			// Recoger la posición del toque en el Stage (cámara) y almacenarlo
			// en un vector.
			Vector3 dest = new Vector3(screenX, screenY, 0);
			getViewport().unproject(dest);

			// Comprobar si es un doble toque sobre la zona de salida
			boolean doubleClick = checkZoneDoubleTap(dest);

			// Borrar la entrada del usuario
			cancelHit();

			// Mostrar efecto cursor en pantalla
			addTouchFeed(dest);

			// A double tap fires eventExitZoneDoubleTap and stops here: Kelvin is not sent walking
			// and the Stage's own touchUp is skipped.
			if (doubleClick)
				return true;

			// Con la información recogida comprobamos si hay algún actor sobre
			// el que el usuario ha hecho clic (o toque si es móvil).
			Vector2 hostVector = null;
			Actor hitActor = hit(dest.x, dest.y, true);

			// Si realmente existe un actor sobre el que el usuario ha pinchado
			if (hitActor != null)
			{
				// Buscar item que el usuario seleccionado en la barra de HUD
				Image item = HUDStage.getInstance().getItemSelected();

				// Si el usuario no ha seleccionado ningún item
				if (item == null)
				{
					// Guardar actor y obtener vector donde debe moverse Kelvin
					// hasta llegar al punto exacto para hacer la animación de
					// la mano o pierna.
					mHitActor = hitActor;

					hostVector = getHitDestiny(hitActor, "hit");
				}
				else
				// Si el usuario quiere usar algún item (seleccionado en la
				// mochila) contra algún objeto o personaje.
				{
					mUseActor = hitActor;
					mItemActor = item;

					// Si es Kelvin, comprobar si hay otro actor detrás de él
					// sobre el que usar el item.
					if (KELVIN_KEY.equals(hitActor.getName()))
					{
						// Aquí lo mejor es ver deducir si hay un actor al que pinchar que no sea Kelvin.
						if (!hasKelvinPriority(item.getName()))
						{
							// Deshabilitar temporalmente la capacidad de la
							// instancia de Kelvin para detectar el pinchar
							hitActor.setTouchable(Touchable.disabled);
							// Comprobar si detrás del Actor de Kelvin hay algún
							// otro actor
							Actor res = hit(dest.x, dest.y, true);
							// Reactivar instancia de Kelvin
							hitActor.setTouchable(Touchable.enabled);

							if (res != null)
							{
								// asociar actor al objeto para efectos futuros
								// (combinar objetos, hablar, etc)
								mUseActor = res;

								// The destiny lookup falls back in order: the item name, then
								// "use", then "hit". If none is set, hostVector stays null and
								// Kelvin walks to the tapped point.
								hostVector = getHitDestiny(mUseActor, item.getName(), "use", "hit");
							}
							else
							{
								// Kelvin trata de usar un item contra sí mismo,
								// por tanto el destiny es el mismo punto en el
								// que Kelvin se encuentre
								hostVector = new Vector2(mKidActor.getX(), mKidActor.getY());
							}
						}
						else
						{
							hostVector = new Vector2(mKidActor.getX(), mKidActor.getY());
						}
					}
					// Si es otro actor del juego el que se toca
					else
					{
						hostVector = getHitDestiny(mUseActor, item.getName(), "use", "hit");
					}
				}

			}
			else
			// Si no se ha encontrado un actor en esa posición comprobar si hay
			// una ZoneData para salir de la localización.
			{
				mExitZone = getColorZone(mExitsMap, dest.x, dest.y);
				if (mExitZone != null && mExitData.containsKey(mExitZone))
				{
					hostVector = mExitData.get(mExitZone).hitDestiny;
					// Registrar hora del sistema para saber cuando selecciona
					// el usuario más de una vez dicha zona en un margen de
					// milisegundos. Esto nos sirve para permitirle al usuario
					// hacer dobles pinchazos sobre dichos puntos.
					mDoubleClickTime = System.currentTimeMillis();

					// Llamar al HUDStage para mostrarle al usuario la
					// información
					if (GameProgress.showDoubleClickNotiBar())
						HUDStage.getInstance().showNotiBar(HUDStage.NotiBarType.DOUBLE_CLICK);
				}
			}

			// Mover a Kelvin a la posición en la que ha tocado el usuario
			// Esto es el modo por defecto cuando el usuario no selecciona nada
			// especial en la pantalla.

			if (hostVector != null)
			{
				dest.x = hostVector.x;
				dest.y = hostVector.y;
			}

			moveKelvinTo(dest.x, dest.y);

			// Deseleccionar el item y actualizar el tooltip
			HUDStage.getInstance().deselectItem(true);

			return super.touchUp(screenX, screenY, pointer, button);
		}

		return super.touchUp(screenX, screenY, pointer, button);
	}

	public boolean hasKelvinPriority()
	{
		// Aquí lo mejor es ver deducir si hay un actor al que pinchar que no sea Kelvin.
		Image item = HUDStage.getInstance().getItemSelected();
		if (item != null)
			return hasKelvinPriority(item.getName());
		else
			return false;
	}

	public boolean hasKelvinPriority(String itemName)
	{
		return "gumball".equals(itemName) || "mustache".equals(itemName) || "flyer".equals(itemName) || "hat".equals(itemName) || "costume".equals(itemName) || "peanut".equals(itemName) || "horn".equals(itemName) || "recipe".equals(itemName) || "plans-recipe".equals(itemName) || "recipe-certified".equals(itemName);
	}
	
	/**
	 * Returns the map tile of the point, or of the first free tile found around it. Returns null
	 * when no free tile lies within 25 rings.
	 */
	private Vector2 getMapPoint(float x, float y)
	{	
		//Convertir las coordenadas en base a la imagen fondo to mapa 2d.
		int mapX = mPathsMap.toMapX(x);
		int mapY = mPathsMap.toMapY(y);

		// En caso de que ese pixel del mapa esté marcado como bloqueante
		// lanzar un algoritmo que busque el pixel libre más cercano.
		if (mPathsMap.blocked(null, mapX, mapY))
		{
			Vector2 mt = searchNeighbors(mapX, mapY);
			if (mt == null)
				return null;
			mapX = (int) mt.x;
			mapY = (int) mt.y;
		}

		// Comprobar que el mapX y mapY no rebosen los límites.
		mapX = MathUtils.clamp(mapX, 0, mPathsMap.getWidthInTiles() - 1);
		mapY = MathUtils.clamp(mapY, 0, mPathsMap.getHeightInTiles() - 1);
		
		return new Vector2(mapX, mapY);
	}
	
	protected void moveKelvinTo(float x, float y)
	{
		moveKelvinTo(x, y, null);
	}
	
	protected void moveKelvinTo(float x, float y, Callback<Void> callback)
	{
		if (mKidActor == null)
			return;

		// Convertir las coordenadas en base a la imagen fondo to paths 2d.
		Vector2 mapFrom = getMapPoint(mKidActor.getX(), mKidActor.getY());
		int fromX = (int) mapFrom.x;
		int fromY = (int) mapFrom.y;
		
		
		Vector2 mapTo = getMapPoint(x, y);
		if (mapTo == null)
			return;
		int toX = (int) mapTo.x;
		int toY = (int) mapTo.y;
		
		// Kelvin is already on the target tile: the callback runs at once and no path is
		// requested.
		if (fromX == toX && fromY == toY)
		{
			// Ya estamos en destino
			if (callback != null)
				callback.onCallback(null);
			
			return;
		}

		Path path = mPathFinder.findPath(null, fromX, fromY, toX, toY);

		// With no path, pending hit, use and exit targets are dropped and the callback is never
		// called.
		if (path == null)
		{
			cancelHit();
		}
		else
		{
			mKidActor.followPath(path, callback);
		}
	}

	/**
	 * Buscar en anillos cada vez más alejados alrededor del punto (ix, iy)
	 * hasta encontrar un punto no bloqueado.
	 * 
	 * @return Un <Vector2> con la información del tipo "x":X, "y":Y, o null si
	 *         no se encuentra ninguno.
	 */
	private Vector2 searchNeighbors(int ix, int iy)
	{
		int maxScale = 25;

		// Rings go out to radius 25 tiles. The first free tile in scan order wins, which is not
		// always the closest: rows are checked before side columns, and for each x row iy - r is
		// tried before row iy + r.
		for (int iRadious = 1; iRadious <= maxScale; iRadious++)
		{

			// Comprobar áreas superior e inferior del radio exterior.
			for (int x = Math.max(ix - iRadious, 0); x <= Math.min(ix + iRadious, mPathsMap.getWidthInTiles() - 1); x++)
			{
				if (!mPathsMap.blocked(null, x, iy - iRadious))
				{
					return new Vector2(x, iy - iRadious);
				}
				else if (!mPathsMap.blocked(null, x, iy + iRadious))
				{
					return new Vector2(x, iy + iRadious);
				}
			}

			// Comprobar áreas izquierda y derecha del radio exterior.
			for (int y = Math.max(iy - iRadious, 0); y <= Math.min(iy + iRadious, mPathsMap.getHeightInTiles() - 1); y++)
			{
				if (!mPathsMap.blocked(null, ix - iRadious, y))
				{
					return new Vector2(ix - iRadious, y);
				}
				else if (!mPathsMap.blocked(null, ix + iRadious, y))
				{
					return new Vector2(ix + iRadious, y);
				}
			}
		}

		return null;
	}

	protected void chaseCamera(boolean value)
	{
		mChaseCamera = value;
		if (!mChaseCamera)
		{
			// Freezing the chase takes a snapshot of the current camera so the view does not jump.
			OrthographicCamera cam = (OrthographicCamera) getCamera();
			cameraData.x = cam.position.x;
			cameraData.y = cam.position.y;
			cameraData.zoom = cam.zoom;
		}
	}

	private void updateCursor()
	{
		if (mPointerState == PointerState.HIDDEN)
			CursorStage.getInstance().hide();

		else
			CursorStage.getInstance().show();
	}

	private void updateCamera()
	{
		// The step is capped at 1/30 s so a long frame does not make tweens jump.
		float deltaTime = Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f);
		mTweenManager.update(deltaTime);

		OrthographicCamera camera = (OrthographicCamera) getCamera();

		Vector2 stageSize = new Vector2(mStageWidth, Tools.BASELINE_HEIGHT);
		float camX = 0, camY = 0;

		// Chasing follows only x. camY stays 0 and the clamp below lifts it to half the viewport
		// height, which pins the view to the bottom.
		if (mChaseCamera)
		{
			camX = mKidActor.getX();
		}
		else
		{
			camX = cameraData.x;

			camY = cameraData.y;
			camera.zoom = cameraData.zoom;
		}

		float cameraHalfWidth = camera.zoom * (camera.viewportWidth / 2f);
		float outerBoundsX = stageSize.x - cameraHalfWidth;

		float cameraHalfHeight = camera.zoom * (camera.viewportHeight / 2f);
		float outerBoundsY = stageSize.y - cameraHalfHeight;

		// Clamps the centre so the view never leaves the stage. Example: a viewport 1280 wide at
		// zoom 1 on a stage 2000 wide gives a centre between 640 and 1360. When the stage is
		// narrower than the view, the upper bound wins.
		camera.position.set(Math.min(outerBoundsX, Math.max(camX, cameraHalfWidth)), Math.min(outerBoundsY, Math.max(camY, cameraHalfHeight)), 0);
		camera.update();
	}

	/**
	 * Only actors that share Kelvin's parent are reordered, and only while their bounds overlap
	 * his.
	 */
	private void updateZIndex()
	{
		Group root = mKidActor.getParent();
		if (root == null)
			return;

		for (Actor actor : root.getChildren())
		{
			float offset = 0;
			
			if (actor == mKidActor)
				continue;
			
			else if (actor.getUserObject() instanceof UserData)
			{
				UserData userData = (UserData) actor.getUserObject();
				offset = userData.yZIndexOffset;
				
				if (!userData.updateZIndex)
					continue;
			}
			
			Rectangle first;
			if (actor instanceof SpineActor)
				first = ((SpineActor) actor).getBounds();
			
			else if (actor instanceof CharacterActor)
				first = ((CharacterActor) actor).getBounds();
			
			else
				first = new Rectangle(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
			
			if (Intersector.overlaps(first, mKidActor.getBounds()))
			{
				// Lower y means nearer the viewer. An overlapping actor whose y plus yZIndexOffset
				// is below Kelvin's is drawn over him; one above is drawn behind him. Equal values
				// change nothing.
				if (actor.getY() + offset < mKidActor.getY())
				{
					if (actor.getZIndex() < mKidActor.getZIndex())
					{
						mKidActor.setZIndex(actor.getZIndex());
					}
				}
				else if (actor.getY() + offset > mKidActor.getY())
				{
					if (actor.getZIndex() > mKidActor.getZIndex())
					{
						mKidActor.setZIndex(actor.getZIndex() + 1);
					}
				}
			}
		}
	}

	private void updateHitArea()
	{
		if (mHitActor != null && mKidActor.reachPathEnd())
		{
			// Kelvin turns toward the actor: flip is true unless the actor's x is less than
			// Kelvin's.
			boolean flip = !(mHitActor.getX() < mKidActor.getX());

			mKidActor.setSideAnimation("static", flip, null);
			eventHit(mHitActor);
			mHitActor = null;
		}
	}

	private void updateUseArea()
	{
		if (mUseActor != null && mKidActor.reachPathEnd())
		{
			boolean flip = !(mUseActor.getX() < mKidActor.getX());
			mKidActor.setSideAnimation("static", flip, null);

			eventUse(mItemActor, mUseActor);

			mUseActor = null;
			mItemActor = null;
		}
	}

	private void updateColorZone()
	{
		// Convertir las coordenadas de Kelvin al punto libre más cercano del mapa 2d.
		Vector2 mapPoint = getMapPoint(mKidActor.getX(), mKidActor.getY());
		int mapX = (int) mapPoint.x;
		int mapY = (int) mapPoint.y;
		
		mCurrentZone = getColorZone(mPathsMap, mapX, mapY);

		// Fires on every change, including leaving all zones for null.
		if (mCurrentZone != mPrevZone)
			eventZone(mCurrentZone);

		mPrevZone = mCurrentZone;
	}

	private void updateExitZone()
	{
		if (mExitZone != null)
		{
			ZoneData data = mExitData.get(mExitZone);
			if (data != null && data.hitDestiny != null)
			{
				if (data != null && data.hitDestiny != null && mKidActor.reachPathEnd())
				{
					// Fires once, after Kelvin finishes walking to the zone's destiny; clearing
					// the zone stops repeats.
					eventExitZone(mExitZone);

					mExitZone = null;
				}
			}
		}
	}

	/**
	 * Takes stage coordinates. The int overload takes map tile coordinates, so passing ints skips
	 * the conversion.
	 */
	private ColorZone getColorZone(PixelsMap map, float x, float y)
	{
		return getColorZone(map, map.toMapX(x), map.toMapY(y));
	}
	
	private ColorZone getColorZone(PixelsMap map, int x, int y)
	{	
		return getColorZone(map.getPixel(x, y));
	}
	
	/**
	 * Pixels are read as RGBA8888. Each channel must be above 0.9 or below 0.1, alpha is ignored,
	 * and any other colour gives null.
	 */
	private ColorZone getColorZone(int pixel)
	{	
		
		Color pixelColor = new Color(pixel);

		if (pixelColor.r > 0.9f && pixelColor.g < 0.1f && pixelColor.b < 0.1f)
		{
			return ColorZone.RED;
		}
		else if (pixelColor.r < 0.1f && pixelColor.g > 0.9f && pixelColor.b < 0.1f)
		{
			return ColorZone.GREEN;
		}
		else if (pixelColor.r < 0.1f && pixelColor.g < 0.1f && pixelColor.b > 0.9f)
		{
			return ColorZone.BLUE;
		}
		else if (pixelColor.r > 0.9f && pixelColor.g < 0.1f && pixelColor.b > 0.9f)
		{
			return ColorZone.MAGENTA;
		}
		else if (pixelColor.r < 0.1f && pixelColor.g > 0.9f && pixelColor.b > 0.9f)
		{
			return ColorZone.CYAN;
		}
		else if (pixelColor.r > 0.9f && pixelColor.g > 0.9f && pixelColor.b < 0.1f)
		{
			return ColorZone.YELLOW;
		}

		return null;
	}

	public PixelsMap getPathsMap()
	{
		return mPathsMap;
	}
	
	public PixelsMap getShadowsMap()
	{
		return mShadowsMap;
	}
	
	public PixelsMap getExitsMap()
	{
		return mExitsMap;
	}

	public NavigableMap<Float, Float> getMapScales()
	{
		return mMapScales;
	}

	public ZoneData getExitZone(float x, float y)
	{
		ColorZone color = getColorZone(mExitsMap, x, y);
		return mExitData.get(color);
	}

	private Vector2 getHitDestiny(Actor actor, String... actionKeys)
	{
		if (actor.getUserObject() instanceof UserData)
		{
			UserData userData = (UserData) actor.getUserObject();
			
			// Ahora vamos preguntando a todos los actionKeys pasados por parámetro. El primero que encontremos lo cogemos y salimos del bucle.
			for (String key : actionKeys)
			{
				Vector2 hitDestiny = userData.getHitDestiny(key);
				
				if (hitDestiny != null)
					return hitDestiny;
			}
		}

		return null;
	}

	public void setStageWidth(float width)
	{
		mStageWidth = width;
	}

	public float getStageWidth()
	{
		return mStageWidth;
	}

	/**
	 * Hooks for subclasses. The base versions only clear the HUD feed label.
	 */
	protected void eventExitZone(ColorZone color)
	{
		HUDStage.getInstance().cleanFeedLabel();
	}

	protected void eventZone(ColorZone color)
	{
		HUDStage.getInstance().cleanFeedLabel();
	}

	protected void eventHit(Actor actor)
	{
		HUDStage.getInstance().cleanFeedLabel();
	}

	protected void eventUse(final Actor item, final Actor actor)
	{
		HUDStage.getInstance().cleanFeedLabel();
	}

	protected void eventExitZoneDoubleTap(ColorZone color)
	{

	}


	
	private boolean checkZoneDoubleTap(Vector3 touch)
	{
		// Recoger posición seleccionada por el usuario, ya sea con el botón o tocando la pantalla 
		ColorZone doubleZone = getColorZone(mExitsMap, touch.x, touch.y);
		// Comprobar zona registrada en paso anterior
		if (mExitZone != null && mExitZone == doubleZone)
		{
			if (System.currentTimeMillis() - mDoubleClickTime < 500)
			{
				eventExitZoneDoubleTap(doubleZone);
				return true;
			}
		}
		
		return false;
	}
	
	protected boolean isValidCombination(Actor actor1, Actor actor2, String n1, String n2)
	{
		// The order of the two actors does not matter.
		return (n1.equals(actor1.getName()) && n2.equals(actor2.getName())) || (n1.equals(actor2.getName()) && n2.equals(actor1.getName()));
	}
	
	protected void cancelHit()
	{
		mHitActor = null;
		mUseActor = null;
		mExitZone = null;

		HUDStage.getInstance().cleanFeedLabel();
	}

	protected abstract void combineElements(Actor actor, Actor item);

	private void addTouchFeed(Vector3 coord)
	{
		// Touch feedback and its label are shown only on mobile.
		if (!Tools.isMobile())
			return;

		LanguagesManager languages = LanguagesManager.getInstance();
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hud.atlas");
		Image image = new Image(atlas.findRegion("touch_feed"));
		image.setName(TOUCHFEED_KEY);
		// Fades for 0.75 s and then removes itself. The name lets clearTouchFeeds find any still
		// showing.
		image.addAction(Actions.sequence(Actions.fadeOut(0.75f), Actions.removeActor()));
		image.setPosition(coord.x - image.getWidth() / 2f, coord.y - image.getHeight() / 2f);
		image.setTouchable(Touchable.disabled);
		addActor(image);

		Actor hitActor = hit(coord.x, coord.y, true);

		if (hitActor != null && KELVIN_KEY.equals(hitActor.getName()) && !hasKelvinPriority())
		{
			// Deshabilitar temporalmente la capacidad de la instancia de Kelvin
			// para detectar el pinchar
			hitActor.setTouchable(Touchable.disabled);
			// Comprobar si detrás del Actor de Kelvin hay algún otro actor
			Actor res = hit(coord.x, coord.y, true);
			// Reactivar instancia de Kelvin
			hitActor.setTouchable(Touchable.enabled);
			// Si en realidad hay algo más detrás del actor Kelvin
			// Opción de personaje para interactuar con él
			if (res != null)
				hitActor = res;
		}

		if (hitActor != null)
		{
			Image itemSelected = HUDStage.getInstance().getItemSelected();
			String actorText = languages.getString("cursor." + hitActor.getName());
			String labelTxt = null;
			if (itemSelected == null)
			{
				labelTxt = languages.getString("walk_to", actorText);
			}
			else
			{
				String itemName = languages.getString("inv." + itemSelected.getName());
				labelTxt = languages.getString("use_in", itemName, actorText);
			}

			// Poner en el HUD el texto
			HUDStage.getInstance().setFeedLabel(labelTxt);
		}
		else
		{
			ColorZone touchedZone = getColorZone(mExitsMap, coord.x, coord.y);
			ZoneData data = mExitData.get(touchedZone);
			if (data != null && data.name != null)
			{
				String labelTxt = languages.getString("walk_to", data.name);
				HUDStage.getInstance().setFeedLabel(labelTxt);
			}
		}
	}

	private void clearTouchFeeds()
	{
		if (!Tools.isMobile())
			return;

		Group root = null;
		Actor actor = null;
		boolean again = false;
		do
		{
			again = false;
			root = getRoot();

			// findActor returns one match per call, so this repeats until no touch feed is left.
			actor = root.findActor(TOUCHFEED_KEY);
			if (actor != null)
			{
				actor.remove();
				again = true;
			}
		}
		while (again);

		HUDStage.getInstance().cleanFeedLabel();
	}

	private void selectOptionLine(OptionLine line)
	{
		// No permitir responder si aún no acabó el diálogo o desaparecido
		if (!isLineShown())
		{
			mOptionLoop = line.loop;
			// Answers are ignored while a line is still on screen. mOptionLoop is kept so the menu
			// comes back after the answer.
			startTalking(line.dialogKey);
			mOptionGroup.remove();
		}
	}

	/**
	 * Works on a copy so the skipped keys do not change the stored OptionDialog.
	 */
	protected void showOptionDialog(String key, String... skipKeys)
	{
		OptionDialog od = LanguagesManager.getInstance().getOptionDialog(key);
		Array<OptionLine> lines = new Array<OptionLine>(od.mOptionLines);

		for (String skipKey : skipKeys)
		{
			for (OptionLine line : lines)
			{
				if (line.dialogKey.equals(skipKey))
				{
					lines.removeValue(line, false);
				}
			}
		}

		// Labels stack upwards from y 100 in steps of 75, so reversing puts the first option on
		// top. Example: three options sit at y 250, 175 and 100. keyDown reverses the children
		// back, so key 1 picks the top one.
		lines.reverse();

		DialogsManager dm = DialogsManager.getInstance();
		mOptionGroup = new Group();
		mOptionGroup.setUserObject(od);
		int i = 0;
		Label optionLabel;
		for (OptionLine oLine : lines)
		{
			optionLabel = dm.getLabel(oLine.value, DialogsManager.ColorGrey, Align.bottomLeft);

			float maxWidth = getWidth() - 200;

			// Options wider than the stage minus 200 are cut with an ellipsis.
			if (optionLabel.getWidth() > maxWidth)
			{
				optionLabel.setEllipsis(true);
				optionLabel.setWidth(maxWidth);
			}
			optionLabel.setPosition(100, 100 + i++ * 75);
			optionLabel.setUserObject(oLine);
			optionLabel.addListener(mOptionListener);
			mOptionGroup.addActor(optionLabel);
		}

		HUDStage.getInstance().addActor(mOptionGroup);
		HUDStage.getInstance().deselectItem(true);
	}

	protected void startTalking(String key, boolean deselect)
	{
		// The key is marked as heard before the lines appear; startTalking(String...) depends on
		// this.
		GameProgress.saveDialog(key);
		Dialog d = LanguagesManager.getInstance().getDialog(key);

		// Unskippable dialogs hide the pointer until addLine runs out of lines.
		if (!d.skippable)
			mPointerState = PointerState.HIDDEN;

		// Lines are popped as they are shown, so working on a copy keeps the shared dialog intact.
		mActualDialog = d.duplicate();
		addLine();

		HUDStage.getInstance().deselectItem(deselect);
	}

	protected void startTalking(String key)
	{
		startTalking(key, true);
	}

	/**
	 * Plays the first key not yet heard; once all are heard, the last one repeats. keys must not
	 * be empty, or keys[keys.length - 1] throws.
	 */
	protected void startTalking(String... keys)
	{
		for (String s : keys)
		{
			if (!GameProgress.findDialog(s))
			{
				startTalking(s);
				return;
			}
		}
		// Si ya ha dicho todos los diálogos repetir último
		startTalking(keys[keys.length - 1]);
	}

	protected void startTalkingRnd(String posibleKey, int size)
	{
		// The suffix is random from 1 to size inclusive.
		startTalking(posibleKey + "." + MathUtils.random(1, size));
	}

	/**
	 * Plays posibleKey.1, .2 and so on up to .size, then keeps repeating .size. The counts live
	 * only in this stage instance.
	 */
	protected void startTalkingSeq(String posibleKey, int size)
	{
		int num = 1;
		if (mHitCounter.containsKey(posibleKey))
		{
			num = Math.min(mHitCounter.get(posibleKey) + 1, size);
		}

		mHitCounter.put(posibleKey, num);

		startTalking(posibleKey + "." + num);
	}

	private void addLine()
	{
		if (mActualDialog.mLines.size > 0)
		{
			final Line line = mActualDialog.mLines.removeIndex(0);

			// Without explicit coordinates, the line is placed 350 left of Kelvin and 80 above his
			// head. With attachedName, the values become offsets from that actor.
			float offsetX = (line.x != null) ? line.x : mKidActor.getX() - 350f;
			float offsetY = (line.y != null) ? line.y : mKidActor.getY() + mKidActor.getHeight() + 80f;

			if (line.attachedName != null)
			{
				Stage s = line.onHUD ? HUDStage.getInstance() : this;
				Actor a = s.getRoot().findActor(line.attachedName);
				offsetX += a.getX();
				offsetY += a.getY();
			}

			Label textLine = DialogsManager.getInstance().getLabel(line, new Callback<Line>()
			{
				public void onCallback(Line u)
				{
					// Llamar al callback si existe
					if (mTalkCallback != null)
					{
						mTalkCallback.onCallback(u);
					}

					// Si es un evento dar el OK
					if (u.eventName != null)
						u.eventCalled = true;

					// Si tiene audio comenzarlo ya
					if (u.voiceFile != null)
					{
						// voiceFile is a format pattern filled with the dialog key.
						String voice = String.format(u.voiceFile, mActualDialog.key);
						AudioPlayer.getInstance().playVoice(voice);
					}

				}
			},
			new Callback<Line>()
			{
				@Override
				public void onCallback(Line u)
				{
					// Si tiene audio y es saltable destruirlo, no tiene sentido
					// que siga sonando
					if (u.voiceFile != null && u.voiceSkippable)
					{
						String voice = String.format(u.voiceFile, mActualDialog.key);
						AudioPlayer.getInstance().stopVoice(voice);
					}

					// The end callback chains to the next line, so a dialog plays through by
					// itself.
					addLine();
				}
			});

			if (line.onHUD)
			{
				textLine.setBounds(offsetX, offsetY, line.width, line.height);
				textLine.setAlignment(Align.center);
				HUDStage.getInstance().addActor(textLine);
			}
			else
			{
				float drawX = getCamera().position.x;
				float drawXaux = getCamera().viewportWidth / 2f;
				// Keeps world lines inside the visible camera area, with a margin of 50 at the
				// sides and 30 at top and bottom.
				float minX = drawX - drawXaux + 50f;
				float maxX = drawX + drawXaux - line.width - 50f;
				
				float minY = 30f;
				float maxY = getHeight() - line.height - 30f;

				float offsetXaux = MathUtils.clamp(offsetX, minX, maxX);
				float offsetYaux = MathUtils.clamp(offsetY, minY, maxY);
				
				//Comprobar que el label no está solapando con el mochila.
				
				//Rectángulo del mochila
				Rectangle backpackStageRect, backpackScreenRect;
				backpackScreenRect = HUDStage.getInstance().getBackpackRect();
				Vector2 abs2Stage = new Vector2(backpackScreenRect.x, backpackScreenRect.y);
				screenToStageCoordinates(abs2Stage);
				backpackStageRect = backpackScreenRect;
				backpackStageRect.setPosition(abs2Stage.x, abs2Stage.y);
				
				Rectangle lineStageRect = new Rectangle(offsetXaux, offsetYaux, line.width, line.height);
				// A line that overlaps the backpack is pushed left until its right edge meets the
				// backpack's left edge. Example: x 900 and width 300 with the backpack at 1100
				// gives deltaX 100 and x 800. The shift runs after the clamp, so it can move the
				// line past minX.
				if (lineStageRect.overlaps(backpackStageRect))
				{
					float deltaX =  lineStageRect.x + lineStageRect.width - backpackStageRect.x;
					
					offsetXaux -= deltaX; 
				}
				
				textLine.setBounds(offsetXaux, offsetYaux, line.width, line.height);
				addActor(textLine);
			}

			mActualLine = textLine;
		}
		else
		{
			// No hay más líneas de diálogo en la cola. Acabó conversación.
			if (mOptionLoop)
				HUDStage.getInstance().addActor(mOptionGroup);

			if (!mActualDialog.skippable)
				mPointerState = PointerState.ENABLED;

		}
	}

	public boolean isTouchable()
	{
		// Calling this dismisses any shown line or option menu as a side effect.
		if (mPointerState != PointerState.ENABLED)
			return false;

		return !cancelLineOrOption();
	}

	public boolean cancelLineOrOption()
	{
		// Short-circuit: the option menu is cancelled only when no line was showing.
		return cancelLine() || cancelOption();
	}

	public boolean isLineShown()
	{
		return mActualLine != null && mActualLine.hasParent();
	}

	private boolean cancelLine()
	{
		boolean result = isLineShown();

		if (result)
		{
			PairLine pairLine = new PairLine();
			pairLine.actualLine = (Line) mActualLine.getUserObject();

			// Ver si hay un evento asociado y hay que esperar para desvanecer
			// la línea
			if (pairLine.actualLine.eventName != null && !pairLine.actualLine.eventCalled)
				return true;

			if (mActualDialog.mLines.size > 0)
				pairLine.nextLine = mActualDialog.mLines.get(0);

			mActualLine.remove();
			mActualLine = null;

			if (mCancelTalkCallback != null)
				mCancelTalkCallback.onCallback(pairLine);

			// Si tenía audio y cancelamos detenerlo.
			if (pairLine.actualLine.voiceFile != null)
			{
				String voice = String.format(pairLine.actualLine.voiceFile, mActualDialog.key);
				AudioPlayer.getInstance().stopVoice(voice);
			}
		}

		// This runs even when no line was shown. With an empty queue it takes the end-of-dialog
		// branch, which re-adds a looping option menu and restores the pointer.
		addLine();

		return result;
	}

	public boolean isOptionShown()
	{
		return mOptionGroup != null && mOptionGroup.hasParent();
	}

	private boolean cancelOption()
	{
		boolean result = isOptionShown();

		if (result)
		{
			OptionDialog od = (OptionDialog) mOptionGroup.getUserObject();
			// The farewell dialog, if there is one, starts as the menu closes. The loop flag is
			// dropped so the menu does not come back.
			if (od.byeKey != null)
				startTalking(od.byeKey);

			mOptionGroup.remove();
			mOptionLoop = false;
		}

		return result;
	}

	public void cancelOptionLoop()
	{
		mOptionLoop = false;
	}

	public boolean cancelTalk()
	{
		if (!cancelOption())
		{
			// Emptying the queue first makes the following addLine end the dialog instead of
			// moving to the next line.
			mActualDialog.mLines.clear();
			return cancelLine();
		}

		return true;
	}

	public void cancelWalk()
	{
		mKidActor.cancelWalk();
	}

	protected void useGeneric()
	{
		// Respuesta genérica
		startTalking("use.generic." + MathUtils.random(1, 3));
	}

	public void turnOffLise()
	{
		mKidActor.setSideAnimation("bracer-down", mKidActor.isFlip(), null);
		HUDStage.getInstance().turnOffLise();

	}

	public void kelvinLookUp()
	{
		mKidActor.setSideAnimation("talk-high", mKidActor.isFlip(), null);
	}

	public void kelvinLookDown()
	{
		mKidActor.setSideAnimation("talk-down", mKidActor.isFlip(), null);
	}

	protected void postChangeToStage(final String stageKey)
	{
		postChangeToStage(stageKey, null);
	}

	protected void postChangeToStage(final String pStageKey, final Callback<Void> pCallback)
	{
		// Posted to run on the next frame, after the current event or act call returns. The
		// callback runs after the switch.
		Gdx.app.postRunnable(new Runnable()
		{

			@Override
			public void run()
			{
				StageManager.getInstance().changeToStage(pStageKey);

				if (pCallback != null)
					pCallback.onCallback(null);

			}
		});
	}

	protected void fixCameraTo(float x)
	{
		// Only x is set here; y and zoom come from the snapshot that chaseCamera(false) just took.
		chaseCamera(false);
		cameraData.x = x;
		updateCamera();
	}

	private void addHotSpot(float delay, float x, float y)
	{
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hud.atlas");
		final SpineActor hotSpot = new SpineActor("spine/hotspot.skel", "animation", 0.05f, false, new TextureAtlas[] { atlas });
		hotSpot.setName(HOTSPOT_KEY);
		hotSpot.setTouchable(Touchable.disabled);
		hotSpot.setPosition(x, y);

		hotSpot.setAnimation("animation", false, new Callback<String>()
		{
			public void onCallback(String u)
			{
				if ("complete".equals(u))
				{
					hotSpot.remove();
					// Finished hotspots stay in mDisposeList until the stage is disposed.
					mDisposeList.add(hotSpot);
				}
			}
		});

		addAction(Actions.delay(delay, Actions.run(new Runnable()
		{

			@Override
			public void run()
			{
				addActor(hotSpot);

			}
		})));
	}

	private void findHotSpots(Group root)
	{
		// Each hotspot appears 0.25 s after the previous one. The counter belongs to each call, so
		// nested groups start again at 0.
		int i = 0;
		for (Actor actor : root.getChildren())
		{
			// Groups that qualify as hotspots themselves are not searched further.
			if (actor.isVisible() && actor.isTouchable() && actor.getUserObject() instanceof UserData)
			{
				UserData userData = (UserData) actor.getUserObject();
				float x = actor.getX() + userData.hotspotOffset.x;
				float y = actor.getY() + userData.hotspotOffset.y;

				//Centrar el hotspot encima del actor si no es SpineActor.
				if (!(actor instanceof SpineActor))
				{
					x += actor.getWidth() / 2f;
					y += actor.getHeight() / 2f;				
				}

				// Only hotspots inside the camera view are shown.
				if (userData.hotspotOn && getCamera().frustum.pointInFrustum(x, y, 0))
				{
					addHotSpot(i++ * 0.25f, x, y);
				}
			}
			else if (actor instanceof Group)
			{
				findHotSpots((Group) actor);
			}
		}
	}

	private void showHotspots()
	{
		// No new batch starts while any hotspot from an earlier one is still on the stage.
		boolean canHotSpot = getRoot().findActor(HOTSPOT_KEY) == null;

		if (mPointerState == PointerState.ENABLED && !isOptionShown() && !isLineShown() && canHotSpot)
		{
			findHotSpots(getRoot());
		}
	}

	private Integer isKeyNumber(int keyCode)
	{
		if (keyCode >= Keys.NUM_0 && keyCode <= Keys.NUM_9)
		{
			return keyCode - Keys.NUM_0;
		}

		return null;
	}

	@Override
	public boolean keyDown(int keyCode)
	{
		// While the game is paused, the key is neither handled here nor passed to the Stage.
		if (ModalStage.getInstance().isGamePaused())
			return false;

		int optSelected = 0;
		if (keyCode == Keys.F)
		{
			showHotspots();
		}
		// Espacio o Intro: saltar la línea de diálogo actual
		else if (mPointerState == PointerState.ENABLED && (keyCode == Keys.SPACE || keyCode == Keys.ENTER))
		{
			// Space and Enter skip a line only; they do not close the option menu.
			cancelLine();
		}
		// Si hay una conversación activa y el usuario ha pulsado un botón
		// numérico
		else if (isOptionShown() && isKeyNumber(keyCode) != null)
		{
			// Key 0 becomes -1 after the shift and is ignored by the range check.
			optSelected = isKeyNumber(keyCode);
			// La tecla 1 corresponde a la primera opción.
			optSelected -= 1;

			// Grupo con todos los actores.
			Array<Actor> lst = new Array<Actor>(mOptionGroup.getChildren());
			lst.reverse();

			if (optSelected >= 0 && optSelected < lst.size)
			{
				Actor label = lst.get(optSelected);

				OptionLine oLine = (OptionLine) label.getUserObject();

				// Seleccionar la opción
				selectOptionLine(oLine);
			}
		}

		return super.keyDown(keyCode);
	}
	
	protected void savePosition() 
	{
		if (saveStage)
		{
			PositionData pData = PositionData.getPosition(mKidActor);
			GameProgress.savePosition(mStageKey, pData);
		}
	}

	public void removeTextLabels()
	{
		// Only direct children of the root are checked.
		for (Actor actor : new Array<Actor>(getRoot().getChildren()))
		{

			if (actor instanceof Label)
			{
				actor.remove();
			}
		}

	}

	public void hidePointer()
	{
		mPointerState = PointerState.HIDDEN;
	}

	public void enablePointer()
	{
		mPointerState = PointerState.ENABLED;
	}

	private ClickListener mOptionListener = new ClickListener()
	{
		@Override
		public boolean mouseMoved(InputEvent event, float x, float y)
		{
			// Consumir el movimiento del ratón sobre la opción
			return true;
		}

		@Override
		public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor)
		{
			// Poner la opción seleccionada más visible para el jugador
			event.getListenerActor().setColor(DialogsManager.ColorWhite);
		}

		@Override
		public void exit(InputEvent event, float x, float y, int pointer, Actor toActor)
		{
			// Devolver la opción al color gris por defecto
			event.getListenerActor().setColor(DialogsManager.ColorGrey);
		}

		@Override
		public void clicked(InputEvent event, float x, float y)
		{
			final OptionLine optLine = (OptionLine) event.getListenerActor().getUserObject();
			selectOptionLine(optLine);
		}
	};

	private void backToChapters()
	{
		MenuScreen screen = new MenuScreen();
		ChaptersStage chapters = new ChaptersStage(screen);
		screen.setMainStage(chapters);
		ScreenManager.getInstance().changeScreen(screen);
	}

	public void endChapter()
	{
		Gdx.app.postRunnable(new Runnable()
		{

			@Override
			public void run()
			{
				// Cleared so dispose does not store Kelvin's position for this stage.
				saveStage = false;

				// Chapters run Beethoven, Newton, DaVinci, Ending. If the next one was already
				// started, the player goes back to the chapter menu instead of moving on.
				if (GameProgress.character == GameCharacter.Beethoven)
				{
					GameProgress.saveAchievement(AchievementManager.Achivements.COMPLETE_BEETHOVEN);
					if (GameProgress.findEvent(GameCharacter.Newton, "show_init"))
					{
						backToChapters();
						return;
					}
					else
						GameProgress.character = GameCharacter.Newton;
				}
				else if (GameProgress.character == GameCharacter.Newton)
				{
					GameProgress.saveAchievement(AchievementManager.Achivements.COMPLETE_NEWTON);

					if (GameProgress.findEvent(GameCharacter.DaVinci, "show_init"))
					{
						backToChapters();
						return;
					}
					else
						GameProgress.character = GameCharacter.DaVinci;

				}
				else if (GameProgress.character == GameCharacter.DaVinci)
				{
					GameProgress.saveAchievement(AchievementManager.Achivements.COMPLETE_DAVINCI);
					if (GameProgress.findEvent(GameCharacter.Ending, "text_arrive"))
					{
						backToChapters();
						return;
					}
					else
						GameProgress.character = GameCharacter.Ending;

				}

				// Vamos al capítulo seleccionado
				ScreenManager.getInstance().changeScreen(new LoadingScreen());
				// Guardar a qué personaje juega por defecto
				Preferences prefs = Gdx.app.getPreferences("iMachine");
				// Saved by ordinal, so reordering GameCharacter changes what stored values mean.
				prefs.putInteger("ichapter", GameProgress.character.ordinal());
				prefs.flush();
			}
		});

	}

	@Override
	public void dispose()
	{
		super.dispose();

		for (Disposable d : mDisposeList)
		{
			if (d != null)
				d.dispose();
		}

		mDisposeList.clear();

		// The position is stored only when the stage being disposed is the current one and
		// saveStage is set.
		if (this == StageManager.getInstance().getCurrentStage())
			savePosition();
	}
}
