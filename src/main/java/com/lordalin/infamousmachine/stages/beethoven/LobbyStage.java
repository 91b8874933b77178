/*
 * Builds the lobby scene of a scene2d stage and scripts what happens when the player taps objects,
 * uses inventory items on them or walks into colour-coded zones. The constructor stacks layers in
 * draw order: background images, then a named group of interactive elements, then a group holding
 * the kid actor, then non-touchable foreground. Elements are recognised later only by the names
 * set on them here, so eventHit and eventUse route each tap by comparing actor names with the same
 * lookups. Puzzle state lives in GameProgress events and the Backpack, so that createBackElements
 * can rebuild the right props from saved events each time the stage is built. Most actions hide
 * the pointer and re-enable it from an animation or move callback, which blocks input while a
 * scripted sequence runs.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.beethoven.IngoActor;
import com.lordalin.infamousmachine.ui.beethoven.MaitreActor;
import com.lordalin.infamousmachine.ui.beethoven.NunoActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TextLookup30;
import unnamed.LabelProviderBan;
import unnamed.TextLookup264;
import unnamed.IndexFormatResolver;
import unnamed.EventKeyProvider3;
import unnamed.DialogueKeyProvider1;
import unnamed.IndexedStringLookup102;
import unnamed.IndexedStringLookup142;
import unnamed.EventKeyProvider2;
import unnamed.Dictionary;
import unnamed.StringSlot02;
import unnamed.StringLookup174;
import unnamed.EbonyLabel;
import unnamed.NumberTextWrapper34;
import unnamed.TextKeyProvider3;
import unnamed.IndexedText222;
import unnamed.StringTableDelta;
import unnamed.ColorNames2;
import unnamed.IntLabelTwentyHolder;
import unnamed.IntLabelTwentyFourHolder;
import unnamed.StringLookup189;
import unnamed.TextLookupThirteen;
import unnamed.NameText;
import unnamed.EntryText;
import unnamed.IndexedStringAccessor24;
import unnamed.LabelLookup202;
import unnamed.LookupWrapper14;
import unnamed.LookupWrapper23;
import unnamed.StringLookup2511;
import unnamed.StringResolver26;
import unnamed.TextRefIota;
import unnamed.IntStringDelegate21;
import unnamed.StringPoolAccessor14;
import unnamed.StringResolverTwelve;
import unnamed.TextLookup056;
import unnamed.StringTable16;
import unnamed.StringTable27;
import unnamed.StringLookup0511;
import unnamed.StringLookup2413;
import unnamed.CodeLookup18;
import unnamed.TextLookup2;
import unnamed.CodeNameWrapper;
import unnamed.CodeRoleWrapper;
import unnamed.CodeSectionWrapper;
import unnamed.MenuStringLookup;
import unnamed.TextLookupX;
import unnamed.StringLookup2916;
import unnamed.StringAccessor124;
import unnamed.SeventhStringLookup;
import unnamed.SixteenthStringLookup;
import unnamed.WhiskeyLabelResolver;
import unnamed.LabelLookup263;
import unnamed.StringLookupWrapper042;
import unnamed.StringLookupWrapper202;
import unnamed.TextLookup329;
import unnamed.TextEntry11;
import unnamed.LabelProvider05;
import unnamed.StringResolver052;
import unnamed.LabelLookup044;
import unnamed.StringLookup1919;
import unnamed.ResourceString20;
import unnamed.TextLookup2512;
import unnamed.StringSlot304;
import unnamed.IndexNameAdapter13;
import unnamed.StringLookupBridge20;
import unnamed.StringLookup0417;
import unnamed.NameLookupWrapper26;
import unnamed.NameLookupWrapper29;
import unnamed.CodeTextMapper06;
import unnamed.CodeTextMapper16;
import unnamed.AlertStrings2;
import unnamed.UnitStrings3;
import unnamed.LabelLookup294;
import unnamed.StringLookup3212;
import unnamed.TextTableTwelfth;
import unnamed.TextTableFifteenth;
import unnamed.TextTableNineteenth;
import unnamed.MenuMessages2;
import unnamed.LabelLookup255;
import unnamed.StringLookupZulu2;

public class LobbyStage extends BeethovenStage {

  private static final String CANDLESFEED_KEY = "candles_feed";
  private static final String CANDLES_KEY = "candles";
  private static final String CLOAKROOM_KEY = "cloakroom";
  private static final String EMERGENCY_KEY = "emergency";
  private static final String FAKEFLUTE_KEY = "fake_flute";
  private static final String FLUTE_KEY = "flute";
  private static final String GUMMACHINE_KEY = "gum_machine";
  private static final String GUM_KEY = "gum";
  private static final String HAMMER_KEY = "hammer";
  private static final String INGO_KEY = "ingo";
  private static final String MAITRE_KEY = "maitre";
  private static final String NUNO_KEY = "nuno";
  private static final String PORTRAIT_LEFT_KEY = "portrait_left";
  private static final String PORTRAIT_RIGHT_KEY = "portrait_right";
  private static final String SHOWCASE_KEY = "showcase_closed";
  private static final String SHOWCASE_OPEN_KEY = "showcase_open";
  private static final String VIOLIN_KEY = "violin";

  private IngoActor mIngoActor;
  private MaitreActor mMaitreActor;
  private NunoActor mNunoActor;

  public LobbyStage() {
    // The three map paths are handed to BeethovenStage along with the stage name lookup; the calls
    // after it fill the inherited tables and then build the actors.
    super(TextLookup056.getText01(415393339), "maps/map_beethoven_lobby.png", "maps/map_beethoven_lobby_shadow.png",
			  "maps/map_beethoven_lobby_exits.png");
    // Four key/scale pairs go into the inherited mMapScales table, with keys from 120 down to 0
    // and values falling from .75 to .45; the last two keys share .45.
    mMapScales.put(120f, .75f);
    mMapScales.put(62f,  .55f);
    mMapScales.put(43f,  .45f);
    mMapScales.put(0f,   .45f);
    // Each exit zone gets a ZoneData holding two lookup texts and a point in stage coordinates:
    // (390,140) for RED, near the left edge, and (3500,200) for GREEN, near the right.
    mExitData.put(ColorZone.RED, new ZoneData( 
				  									 LookupWrapper14.getText21(1812186861), 
				  									 new Vector2(390, 140), LabelLookup294.getText20(1065081758)));
    mExitData.put(ColorZone.GREEN, new ZoneData( 
    										StringLookupWrapper202.getText18(1551248119),
    										new Vector2(3500, 200), LabelLookup255.getText19(13742313)));

    // createKelvin is called before createElements because createOrderElements adds the inherited
    // mKidActor to a group. createBackground is called before createElements so its group is added
    // to the stage first and is drawn beneath everything added after it.
    createKelvin(3000f, 200f);
    createBackground();
    createElements();
    createTalkCallbacks();
  }

  private void createBackElements() {
    // Every element is added to one Group, whose name is later looked up by useHammerOnGlass to
    // insert the broken-glass image beside the emergency box.
    TextureAtlas atlasElements = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/lobby_elements.atlas");
    Group frontGroup = new Group();
    frontGroup.setName(StringAccessor124.getText16(1487756677));

    // Elements
    
    // - Candles feed
    UserData ddata = new UserData();
    // Plain Actors with bounds and no drawable act as invisible tap areas over art that is already
    // in the background. Each UserData records a hit destiny: a point paired with one or more
    // keys. Nearly all elements share the key from StringPoolAccessor14.getText07(1111780148).
    ddata.addHitDestiny(new Vector2(700, 200), StringPoolAccessor14.getText07(1111780148));
    Actor dactor = new Actor();
    dactor.setName(NameText.getText08(1339950494));
    dactor.setBounds(449, 237, 138, 498);
    dactor.setUserObject(ddata);
    frontGroup.addActor(dactor);
    
    // - Cloakroom
    UserData cldata = new UserData();
    cldata.addHitDestiny(new Vector2(620, 200), StringPoolAccessor14.getText07(1111780148));
    // The extra key "ticket-clothes" matches the item that eventUse accepts on this actor, so the
    // item has a destination here as well as on the Maitre.
    cldata.addHitDestiny(new Vector2(1485, 215), "ticket-clothes");
    // This is an Image built with no drawable, so like the plain Actors it only supplies a named
    // tap area with these bounds.
    Actor clactor = new Image();
    clactor.setName(StringLookup189.getText09(133705654));
    clactor.setBounds(726, 316, 216, 428);
    clactor.setUserObject(cldata);
    frontGroup.addActor(clactor);
    
    // - Gum machine
    UserData vdata = new UserData();
    // The second key is the same Dictionary lookup that eventUse pairs with this actor to run
    // useCoinsOnMachine.
    vdata.addHitDestiny(new Vector2(2600, 197), StringPoolAccessor14.getText07(1111780148), 
  					  Dictionary.getText06(2040118417));
    Actor vactor = new Actor();
    vactor.setName(StringSlot304.getText74(198385228));
    vactor.setBounds(2690, 287, 148, 374);
    vactor.setUserObject(vdata);
    frontGroup.addActor(vactor);
    
    // - Violin
    UserData badata = new UserData();
    badata.addHitDestiny(new Vector2(1700, 190), "hit");
    Actor baactor = new Actor();
    // This actor's name is the literal "violin", while eventHit and eventUse compare against
    // IndexedStringLookup142.getText40(232730974).
    baactor.setName("violin");
    baactor.setBounds(1782, 268, 174, 449);
    baactor.setUserObject(badata);
    frontGroup.addActor(baactor);

    // - Flute
    if (!GameProgress.findEvent(EventKeyProvider2.getText10(441748368))) {
      TextureAtlas.AtlasRegion hammerRegion = atlasElements.findRegion(StringLookup0417.getText11(846285618));
      UserData hdata = new UserData();
      hdata.addHitDestiny(new Vector2(2055, 190), StringPoolAccessor14.getText07(1111780148),
    		  LabelLookup044.getText12(215449816));
      Image hpclmItem = new Image(hammerRegion);
      hpclmItem.setName(TextLookup30.getText03(1477532607));
      // Atlas regions carry their placement in offsetX/offsetY, so positioning at the region
      // offset lines the cut-out up with the full-size background.
      hpclmItem.setPosition(hammerRegion.offsetX, hammerRegion.offsetY);
      hpclmItem.setUserObject(hdata);
      frontGroup.addActor(hpclmItem);
    } else {
      UserData hdata = new UserData();
      hdata.addHitDestiny(new Vector2(2055, 190), StringPoolAccessor14.getText07(1111780148));
      TextureAtlas.AtlasRegion hammerRegion = atlasElements.findRegion(StringLookup0511.getText13(257264892));
      Image evil = new Image(hammerRegion);
      evil.setName(MenuMessages2.getText14(60488423));
      evil.setPosition(hammerRegion.offsetX, hammerRegion.offsetY);
      evil.setUserObject(hdata);
      frontGroup.addActor(evil);
    }
    
    // - Showcase Closed
    UserData pedata = new UserData();
    TextureAtlas.AtlasRegion showCloseTexture = atlasElements.findRegion("lobby_showcase-closed");
    // The destiny point is placed 250 below the texture's own offset. hotspotOn is switched off
    // for the closed showcase.
    pedata.addHitDestiny(StringPoolAccessor14.getText07(1111780148), new Vector2(showCloseTexture.offsetX,
    				showCloseTexture.offsetY - 250));
    pedata.hotspotOn = false;
    Image pestcse = new Image(showCloseTexture);
    pestcse.setName(LabelProviderBan.getText02(935304569));
    pestcse.setPosition(showCloseTexture.offsetX, showCloseTexture.offsetY);
    pestcse.setUserObject(pedata);
    frontGroup.addActor(pestcse);
    
    // - Showcase Open
    TextureAtlas.AtlasRegion showOpenTexture = atlasElements.findRegion("lobby_showcase-open");
    // The open showcase always exists but starts hidden and untouchable. hitShowcase and
    // useStickOnShowcase reveal it by name at run time.
    Image pemtcnsl = new Image(showOpenTexture);
    pemtcnsl.setName(CodeSectionWrapper.getText22(183568155));
    pemtcnsl.setVisible(false);
    pemtcnsl.setTouchable(Touchable.disabled);
    pemtcnsl.setPosition(showOpenTexture.offsetX, showOpenTexture.offsetY);
    frontGroup.addActor(pemtcnsl);
    // This checks the same WhiskeyLabelResolver event that useStickOnShowcase saves. Once it is
    // set, the closed showcase is removed and the open one is shown from the start, so the stage
    // stays open on every later build.
    if (GameProgress.findEvent(WhiskeyLabelResolver.getText27(1996807458))) {
      pestcse.remove();
      pemtcnsl.setVisible(true);
    }
    
    // - Maitre
    UserData mdata = new UserData();
    // The Maitre takes the Dictionary item key and both ticket names, matching the items that
    // eventUse handles on this actor. Its name is also what the talk callbacks compare against
    // data.actor.
    mdata.addHitDestiny(new Vector2(1600, 250), StringPoolAccessor14.getText07(1111780148),
  					  Dictionary.getText06(2040118417));
    mdata.addHitDestiny(new Vector2(1485, 215), "ticket-theater", "ticket-clothes");
    mMaitreActor = new MaitreActor();
    mMaitreActor.setName(NameLookupWrapper26.describeCode(1763337446));
    mMaitreActor.setUserObject(mdata);
    frontGroup.addActor(mMaitreActor);
    
    // - Static element, keeps its z-index
    UserData cldata2 = new UserData();
    // updateZIndex is false and touch is disabled, so this unnamed prop keeps the place it was
    // added in the group and never receives taps.
    cldata2.updateZIndex = false;
    TextureAtlas.AtlasRegion cldata2Texture = atlasElements.findRegion(TextTableTwelfth.getText31(537901272));
    Image clactor2 = new Image(cldata2Texture);
    clactor2.setPosition(cldata2Texture.offsetX, cldata2Texture.offsetY);
    clactor2.setTouchable(Touchable.disabled);
    clactor2.setUserObject(cldata2);
    frontGroup.addActor(clactor2);
    
    // - Portrait left
    UserData artadata = new UserData();
    artadata.addHitDestiny(new Vector2(1600, 190), StringPoolAccessor14.getText07(1111780148));
    Actor artaactor = new Actor();
    artaactor.setName(StringTable27.getText72(1435260239));
    artaactor.setBounds(992, 874, 338, 326);
    artaactor.setUserObject(artadata);
    frontGroup.addActor(artaactor);
    
    // - Portrait right
    UserData artbdata = new UserData();
    artbdata.addHitDestiny(new Vector2(1700, 190), StringPoolAccessor14.getText07(1111780148));
    Actor artbactor = new Actor();
    artbactor.setName(StringLookup174.getText39(894352205));
    artbactor.setBounds(1974, 862, 340, 338);
    artbactor.setUserObject(artbdata);
    frontGroup.addActor(artbactor);
    
    // - Candles
    UserData gmdata = new UserData();
    // The extra key is the LookupWrapper23 item that eventUse sends to useCandleOnCandelabrum for
    // this actor.
    gmdata.addHitDestiny(new Vector2(3445, 477), StringPoolAccessor14.getText07(1111780148),
  					  LookupWrapper23.getText22(1098146154));
    Actor gmactor = new Actor();
    gmactor.setName(EntryText.getText41(285231731));
    gmactor.setBounds(3115, 457, 276, 464);
    gmactor.setUserObject(gmdata);
    frontGroup.addActor(gmactor);
    
    // - Emergency
    UserData cdata = new UserData();
    cdata.addHitDestiny(new Vector2(3165, 464), StringPoolAccessor14.getText07(1111780148));
    // hotspotOffset moves this element's hotspot 15 units along x.
    cdata.hotspotOffset.set(15, 0);
    Actor cactor = new Actor();
    cactor.setName(StringLookup2511.getText42(1418799566));
    cactor.setBounds(2935, 594, 148, 228);
    cactor.setUserObject(cdata);
    frontGroup.addActor(cactor);
    
    // - Broken emergency glass
    if (GameProgress.findEvent(TextTableFifteenth.getText28(984576885))) {
      TextureAtlas.AtlasRegion cdata2Texture = atlasElements.findRegion(StringLookup2413.getText29(979716815));
      Image clactor2n = new Image(cdata2Texture);
      clactor2n.setName(TextLookup2.getText30(2146847832));
      clactor2n.setPosition(cdata2Texture.offsetX, cdata2Texture.offsetY);
      clactor2n.setTouchable(Touchable.disabled);
      frontGroup.addActor(clactor2n);
    }
    
    // - Hammer
    if (!GameProgress.findEvent(IntStringDelegate21.getText32(1202951558))) {
      TextureAtlas.AtlasRegion eataltx = atlasElements.findRegion(CodeTextMapper06.getText33(2110400839));
      UserData edata = new UserData();
      edata.addHitDestiny(StringPoolAccessor14.getText07(1111780148),
    		  new Vector2(eataltx.offsetX + 145, eataltx.offsetY - 160));
      Image eactor = new Image(eataltx);
      eactor.setName(ColorNames2.getText43(2054357221));
      eactor.setPosition(eataltx.offsetX, eataltx.offsetY);
      eactor.setUserObject(edata);
      frontGroup.addActor(eactor);
    }
    
    // Special actors
    // - Ingo
    UserData idata = new UserData();
    // Ingo and Nuno are created hidden here. onShow shows them and hides the Maitre once the
    // "into_bar" event exists.
    idata.addHitDestiny(StringPoolAccessor14.getText07(1111780148), new Vector2(1350, 170));
    mIngoActor = new IngoActor();
    mIngoActor.setName(LabelProvider05.getText47(707793571));
    mIngoActor.setUserObject(idata);
    mIngoActor.setVisible(false);
    frontGroup.addActor(mIngoActor);
    // - Nuno
    UserData ndata = new UserData();
    ndata.addHitDestiny(StringPoolAccessor14.getText07(1111780148), new Vector2(2150, 200));
    mNunoActor = new NunoActor();
    mNunoActor.setName(IntLabelTwentyHolder.getText04(120546238));
    mNunoActor.setUserObject(ndata);
    mNunoActor.setVisible(false);
    frontGroup.addActor(mNunoActor);
    
    // Adding this group after the background group means it draws above the background and below
    // the groups added next.
    addActor(frontGroup);
  }

  private void createBackground() {
    Group mainGroup = new Group();
    // Touch is disabled on the whole background group, so taps fall through to the element groups
    // above it.
    mainGroup.setTouchable(Touchable.disabled);
    
    // On mobile every background image is drawn at twice its region size. This suggests the mobile
    // atlases are half resolution, but the code only scales them.
    final float ratio = !Tools.isMobile() ? 1f : 2;
    
    // Background 1
    TextureAtlas background1 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_lobby_1.atlas");
    Image bkgFirst = new Image(background1.findRegion("bkg_lobby-1"));
    bkgFirst.setSize(bkgFirst.getWidth() * ratio, bkgFirst.getHeight() * ratio);
    mainGroup.addActor(bkgFirst);

    // Background 2
    TextureAtlas background2 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_lobby_2.atlas");
    Image bkgSecond = new Image(background2.findRegion("bkg_lobby-2"));
    bkgSecond.setSize(bkgSecond.getWidth() * ratio, bkgSecond.getHeight() * ratio);
    // Each panel starts at the previous panel's right edge. With 1000-wide regions on mobile, each
    // becomes 2000 wide and the right edges are 2000, 4000 and 6000.
    bkgSecond.setPosition(bkgFirst.getRight(), 0);
    mainGroup.addActor(bkgSecond);

    // Background 3
    TextureAtlas background3 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_lobby_3.atlas");
    Image bkgThird = new Image(background3.findRegion("bkg_lobby-3"));
    bkgThird.setSize(bkgThird.getWidth() * ratio, bkgThird.getHeight() * ratio);
    bkgThird.setPosition(bkgSecond.getRight(), 0);
    mainGroup.addActor(bkgThird);
    
    // The stage width becomes the right edge of the third panel, 6000 in the example above.
    setStageWidth(bkgThird.getRight());
    
    addActor(mainGroup);
  }
  
  private void createElements() {
    // The three groups are created in draw order: back elements, then the kid, then the foreground
    // that covers the kid.
    createBackElements();
    
    createOrderElements();
    
    createFrontElements();
    
    // mMaitreActor, mIngoActor and mNunoActor are only assigned in createBackElements, so this
    // line must come after it or it would add nulls to the dispose list.
    mDisposeList.addAll(new Disposable[] {mMaitreActor, mIngoActor, mNunoActor });
  }

  private void createFrontElements() {
    TextureAtlas atlasFrontElements = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/lobby_elements.atlas");
    Group frontGroup = new Group();
    
    // - Foreground element
    TextureAtlas.AtlasRegion platRegion = atlasFrontElements.findRegion(ResourceString20.getText61(187325366));
    // Foreground pieces have touch disabled, so they cover the kid visually while taps still reach
    // elements behind them.
    Image valPlatform = new Image(platRegion);
    valPlatform.setPosition(platRegion.offsetX, platRegion.offsetY);
    valPlatform.setTouchable(Touchable.disabled);
    frontGroup.addActor(valPlatform);
    
    // - Parallax foreground
    TextureAtlas.AtlasRegion lobbyFrameRegion = atlasFrontElements.findRegion(StringSlot02.getText60(1488361639));
    // The ParallaxImage gets the arguments 2 and 1 and is placed at (5500,-200), past the others
    // on the x axis.
    ParallaxImage pcImgFrame = new ParallaxImage(lobbyFrameRegion, 2, 1);
    pcImgFrame.setPosition(5500, -200);
    pcImgFrame.setTouchable(Touchable.disabled);
    frontGroup.addActor(pcImgFrame);
    
    addActor(frontGroup);
  }

  private void createOrderElements() {
    Group orderedGroup = new Group();
    
    // The kid is the only actor in this middle group, which keeps it between the back and front
    // groups in drawing order.
    orderedGroup.addActor(mKidActor);
    
    addActor(orderedGroup);
  }

  private void createTalkCallbacks() {
    // Runs once for each dialogue line. If the line names an event, a no-argument method of
    // LobbyStage with that name is looked up by reflection and run on this stage. Lookup or invoke
    // failures are printed, and the line is still handled.
    mTalkCallback = new Callback<Line>() {
      public void onCallback(Line data) {
        if (data.eventName != null) {
          try {
            Method eventMethod = ClassReflection.getMethod(LobbyStage.class, data.eventName);
            eventMethod.invoke(LobbyStage.this);
          } catch (ReflectionException e) {
            e.printStackTrace();
          }
        }
        
        // A line with talkTime 0 only triggers its event and starts no talk animation.
        if (data.talkTime == 0) {
          return;
        }
        
        // The speaker is found by comparing data.actor with the names set on the actors. Only the
        // kid's talk takes the line's flip flag. An actor name that matches none of the branches
        // animates nobody.
        if (TextLookup264.getText05(901785247).equals(data.actor)) {
          mKidActor.talk(data.talkTime, data.flip);
        } else if (NameLookupWrapper26.describeCode(1763337446).equals(data.actor)) {
          mMaitreActor.talk(data.talkTime);
        } else if (LabelProvider05.getText47(707793571).equals(data.actor)) {
          mIngoActor.talk(data.talkTime);
        } else if (IntLabelTwentyHolder.getText04(120546238).equals(data.actor)) {
          mNunoActor.talk(data.talkTime);
        }
      }
    };
    
    // Stops a speaker's talk animation only when the next line is missing or belongs to someone
    // else. When one speaker has several lines in a row, the animation carries on. Only the first
    // matching branch runs.
    mCancelTalkCallback = new Callback<PairLine>() {
      public void onCallback(PairLine data) {
        if (TextLookup264.getText05(901785247).equals(data.actualLine.actor)
        			&& (data.nextLine == null || !TextLookup264.getText05(901785247).equals(data.nextLine.actor))) {
          mKidActor.stopTalk();
        } else if (NameLookupWrapper26.describeCode(1763337446).equals(data.actualLine.actor)
        			&& (data.nextLine == null || !NameLookupWrapper26.describeCode(1763337446).equals(data.nextLine.actor))) {
          mMaitreActor.stopTalk();
        } else if (LabelProvider05.getText47(707793571).equals(data.actualLine.actor)
        			&& (data.nextLine == null || !LabelProvider05.getText47(707793571).equals(data.nextLine.actor))) {
          mIngoActor.stopTalk();
        } else if (IntLabelTwentyHolder.getText04(120546238).equals(data.actualLine.actor)
    				&& (data.nextLine == null || !IntLabelTwentyHolder.getText04(120546238).equals(data.nextLine.actor))) {
          mNunoActor.stopTalk();
        }
      }
    };
  }

  private void hitCandles() {
    // The hit handlers below are dispatched from eventHit. Most of them just start a dialogue key.
    startTalking(CodeRoleWrapper.getText48(1553380571));
  }

  private void hitCandlesFeed() {
    // The same IndexedStringLookup102 event switches the line spoken here, at the cloakroom and at
    // both portraits, and onShow uses it to decide whether the violin music plays.
    if (!GameProgress.findEvent(IndexedStringLookup102.getText75(947933224))) {
      startTalking(TextLookupThirteen.getText49(126492352));
    } else {
      startTalking(TextEntry11.getText26(950991294));
    }
  }

  private void hitCloakroom() {
    if (!GameProgress.findEvent(IndexedStringLookup102.getText75(947933224))) {
      startTalking(IntLabelTwentyFourHolder.getText50(1932300511));
    } else {
      startTalking(LabelLookup263.getText51(797906259));
    }
  }

  private void hitDoor() {
    // The "open-door" animation is started and the stage change fades over 0.5 s. onShow checks
    // this same animation name when the kid comes back from that stage, so it doesn't turn him
    // around.
    mKidActor.setSideAnimation("open-door", false, null);
    StageManager.getInstance().changeToStageFade(StringResolverTwelve.getText15(1841164992), 0.5f);
  }

  private void hitEmergency() {
    // The line depends on the same event that decides whether the broken glass is drawn when the
    // stage is built.
    if (GameProgress.findEvent(TextTableFifteenth.getText28(984576885))) {
      startTalking(StringLookup1919.getText68(1600966361));
    } else {
      startTalking(StringLookupWrapper042.getStringById(116111960));
    }
  }

  private void hitFakeFlute() {
    startTalking(TextKeyProvider3.getText70(295072154));
  }

  private void hitFlute(final Actor actor) {
    // The pointer stays hidden from the start of the swap until its callback, so no other tap can
    // start during it. The swap is given the same actor as both source and target.
    mPointerState = PointerState.HIDDEN;
    mKidActor.swap(actor, actor, true, new Vector2(12, 15), new Callback<Void>() {
      public void onCallback(Void data) {
        mPointerState = PointerState.ENABLED;
      }
    });
    
    // The delay is measured from this call, not from the end of the swap. After 1.2 s the Maitre
    // yells and a line starts, whether or not the swap has finished.
    addAction(Actions.delay(1.2f, Actions.run(new Runnable() {
      public void run() {
        mMaitreActor.yelling();
        startTalking(SeventhStringLookup.getText34(1787017902));
      }
    })));
  }

  private void hitGumMachine() {
    startTalking(StringTableDelta.getText35(2061896942));
  }

  private void hitHammer(final Actor actor) { 
    mPointerState = PointerState.HIDDEN;
    // Picking up the hammer adds an item named like the hammer actor, which eventUse then matches
    // as the item for the glass and the other hammer lines. The "pick_hammer" event and the
    // pointer change only happen once the pick-up callback fires.
    mKidActor.pickingUp(actor, false, new Vector2(0, 30), new Callback<Void>() {
      public void onCallback(Void data) {
        Backpack.getInstance().add(ColorNames2.getText43(2054357221));
        GameProgress.saveEvent("pick_hammer");
        mPointerState = PointerState.ENABLED;
      }
    });
  }

  private void hitIngo() {
    startTalkingSeq(TextLookup329.getText76(1966098063), 4);
  }

  private void hitMaitre() {
    // If either event is saved, the Maitre gives a single line. Otherwise a four-part sequence
    // starts, and the EventKeyProvider3 event also decides whether the kid may pass the blue zone.
    if (GameProgress.findEvent(TextLookupX.getText45(1682693552)) || GameProgress.findEvent(EventKeyProvider3.getText46(790159938))) {
      startTalking(CodeLookup18.getText36(2042791731));
    } else {
      startTalkingSeq(IndexedStringAccessor24.getText38(487305607), 4);
    }
  }
  
  private void hitNuno() {
    startTalkingSeq(StringResolver26.getText37(492919823), 4);
  }

  private void hitPortraitLeft() {
    if (!GameProgress.findEvent(IndexedStringLookup102.getText75(947933224))) {
      startTalking(IndexedText222.getText62(215684075));
    } else {
      startTalking(CodeNameWrapper.nameForCode(726459815));
    }
  }

  private void hitPortraitRight() {
    if (!GameProgress.findEvent(IndexedStringLookup102.getText75(947933224))) {
      startTalking(StringLookup3212.getText63(305879206));
    } else {
      startTalking(TextLookup2512.getText64(891417599));
    }
  }

  private void hitShowcase(final Actor pShowcase) {
    mPointerState = PointerState.HIDDEN;
    // "open_showcase" is saved straight away, but the showcase itself only swaps after 0.5 s. In
    // that run the closed actor is removed and the open one found by name is shown before the
    // pointer comes back.
    mKidActor.setBackAnimation(IndexNameAdapter13.getText25(1593036360), null);
    addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
      public void run() {
        AudioPlayer.getInstance().playSound("sfx/beethoven/showcase_door");
        pShowcase.remove();
        getRoot().findActor(CodeSectionWrapper.getText22(183568155)).setVisible(true);
        
        mPointerState = PointerState.ENABLED;
      }
    })));
    GameProgress.saveEvent("open_showcase");
  }

  private void hitViolin() {
    startTalkingSeq(StringLookup2916.getText17(1877481501), 2);
  }

  private void kelvinIntoTheaterZone() {
    // Called from eventZone for the BLUE zone. Until the EventKeyProvider3 event exists, any
    // pending hit is cancelled and the kid is turned back.
    if (!GameProgress.findEvent(EventKeyProvider3.getText46(790159938))) {
      cancelHit();
      kelvinNotPass();
    }
  }

  private void kelvinNotPass() {
    mPointerState = PointerState.HIDDEN;
    
    mKidActor.scaredFace();
    
    // The kid is walked back to (1400,150) with the pointer hidden until the walk ends. The
    // Maitre's notPass and the dialogue start right away, alongside the walk.
    moveKelvinTo(1400f, 150f, new Callback<Void>() {
      public void onCallback(Void data) {
        mPointerState = PointerState.ENABLED;
      }
    });
    
    mMaitreActor.notPass();
    startTalking(EbonyLabel.getText65(955398918));
  }

  public void launchGum() {
    // The gum machine is found by name, so this needs createBackElements to have run. The gum
    // image is placed in the machine's own parent group.
    Actor gumMachineActor = getRoot().findActor(StringSlot304.getText74(198385228));
    
    TextureAtlas.AtlasRegion gumRegion = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/lobby_elements.atlas")
    		.findRegion(CodeTextMapper16.getText67(1365297419));
    Image gumImage = new Image(gumRegion);
    gumImage.setName(IndexFormatResolver.getText44(411949168));
    // Alpha starts at 0 and fades to full over 0.25 s. The image's name is what pickupGum later
    // looks up.
    gumImage.setColor(1, 1, 1, 0);
    gumImage.setPosition(gumRegion.offsetX, gumRegion.offsetY);
    gumImage.addAction(Actions.fadeIn(0.25f));
    
    Group lobbyGroup = (Group) gumMachineActor.getParent();
    lobbyGroup.addActor(gumImage);
    // setZIndex only works once the actor has a parent, so it comes after addActor. One above the
    // machine's index draws the gum in front of the machine.
    gumImage.setZIndex(gumMachineActor.getZIndex() + 1);
  }

  private void onShowFromAllergic() {
    // The kid turns to look at (400,150) and the pointer is re-enabled with the line after 3 s.
    // onShow calls this when it gets the data string "allergic".
    mKidActor.lookToSide(400, 150, true);
    addAction(Actions.delay(3.0f, Actions.run(new Runnable() {
      public void run() {
        startTalking(NumberTextWrapper34.getText66(2051648819));
        mPointerState = PointerState.ENABLED;
      }
    })));
  }

  private void pickupGum() {
    // Finds the gum image that launchGum created by name. useCoinsOnMachine schedules this half a
    // second after launchGum so the image is there to find.
    Image gumImage = (Image) getRoot().findActor(IndexFormatResolver.getText44(411949168));
    mKidActor.pickingUp(gumImage, true, new Callback<Void>() {
      public void onCallback(Void data) {
        Backpack.getInstance().add(TextTableNineteenth.getText69(864810431));
        GameProgress.saveEvent("pick_gum");
        mPointerState = PointerState.ENABLED;
      }
    });
  }

  private void swapStickByFlute(Actor actor) {
    // Builds a hidden replacement prop with the same region, name and destiny as the second flute
    // form in createBackElements, so a rebuilt stage and a live one end up matching.
    TextureAtlas atlasLobby = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/lobby_elements.atlas");
    
    UserData data = new UserData();
    data.addHitDestiny(new Vector2(2055, 190), StringPoolAccessor14.getText07(1111780148));
    Image fakeFluteActor = new Image(atlasLobby.findRegion(StringLookup0511.getText13(257264892)));
    fakeFluteActor.setName(MenuMessages2.getText14(60488423));
    fakeFluteActor.setVisible(false);
    fakeFluteActor.setUserObject(data);
    actor.getParent().addActor(fakeFluteActor);
    // The replacement sits one z-index above the original actor in the same parent, ready for the
    // swap animation to show it.
    fakeFluteActor.setZIndex(actor.getZIndex() + 1);
    
    // The item that eventUse matched for this action is removed before the swap, and an item named
    // like the flute actor is added in the swap callback together with the "swap_flute" event.
    Backpack.getInstance().remove(LabelLookup044.getText12(215449816));
    
    mKidActor.swap(actor, fakeFluteActor, true, new Vector2(12, 15), new Callback<Void>() {
      public void onCallback(Void data) {
        Backpack.getInstance().add(TextLookup30.getText03(1477532607));
        GameProgress.saveEvent("swap_flute");
        mPointerState = PointerState.ENABLED;
      }
    });
    
    // The follow-up line is scheduled on the Maitre actor rather than the stage, 1.2 s after this
    // call, so it runs with the Maitre's own actions.
    mMaitreActor.addAction(Actions.delay(1.2f, Actions.run(new Runnable() {
      public void run() {
        startTalking(DialogueKeyProvider1.getText59(438423952));
      }
    })));
  }

  private void useCandleOnCandelabrum(final Actor actor) {
    mPointerState = PointerState.HIDDEN;
    
    // The candle item is taken out of the Backpack before the animation. In the callback it comes
    // back as "candle-light", the item name eventUse checks for the lit-candle lines.
    Backpack.getInstance().remove(LookupWrapper23.getText22(1098146154));
    
    TextureAtlas atlasCandleLight = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/candle_light.atlas");
    // The Spine actor starts hidden and fully transparent just above the candelabrum. It goes into
    // mDisposeList because it is built from its own atlas.
    final SpineActor candleLightActor = new SpineActor("spine/beethoven/candle-light.skel", "candle-light", 0.4f, true, 
    					new TextureAtlas[] { atlasCandleLight});
    candleLightActor.setVisible(false);
    candleLightActor.setColor(new Color(1, 1, 1, 0));
    actor.getParent().addActor(candleLightActor);
    candleLightActor.setZIndex(actor.getZIndex() + 1);
    mDisposeList.add(candleLightActor);
    
    mKidActor.lightCandle(candleLightActor, new Callback<Void>() {
      public void onCallback(Void data) {
        startTalking(StringResolver052.getText58(1108974343));
        Backpack.getInstance().add("candle-light");
        GameProgress.saveEvent("light_candle");
        mPointerState = PointerState.ENABLED;
      }
    });
  }

  private void useCoinsOnMachine() {
    // Once the StringLookupZulu2 event exists, a fixed line is spoken instead of a new gum.
    if (GameProgress.findEvent(StringLookupZulu2.getText24(1320360438))) {
      startTalking(MenuStringLookup.getText23(1404067265));
    } else {
      mPointerState = PointerState.HIDDEN;
      mKidActor.setSideAnimation(IndexNameAdapter13.getText25(1593036360), true, new Callback<String>() {
        public void onCallback(String data) {
          // The animation callback fires with event names. Only "pick-off" starts the gum: a
          // sound, an unpause of the kid, then a sequence.
          if ("pick-off".equals(data)) {
            AudioPlayer.getInstance().playSound("sfx/beethoven/coin_gumball");
            mKidActor.setPause(false);
            // Timeline after "pick-off": at 0.5 s the gum appears and the kid walks to (2630,160),
            // and at 1.0 s pickupGum runs. The sequence guarantees the gum exists before it is
            // picked up.
            addAction(Actions.sequence(Actions.delay(0.5f, Actions.run(new Runnable() {
              public void run() {
                launchGum();
                moveKelvinTo(2630, 160);
              }
            })), Actions.delay(0.5f, Actions.run(new Runnable() {
          		public void run() {
          			pickupGum();
          		}
          	}))));
          }
        }
      });
    }
  }

  private void useHammerOnGlass(Actor actor) {
    // After the FRUSTRATED_FIREMAN achievement is saved, the hammer only gives a refusal line and
    // plays no animation.
    if (GameProgress.findAchievement(AchievementManager.Achivements.FRUSTRATED_FIREMAN)) {
      startTalking("use.emergency.hammer.nomore");
    } else {
      mPointerState = PointerState.HIDDEN;
      
      // The broken-glass image is only created when it wasn't already rebuilt at construction. It
      // starts fully transparent in the named element group, one above the emergency actor.
      if (!GameProgress.findEvent(TextTableFifteenth.getText28(984576885))) {
        TextureAtlas.AtlasRegion cdata2Texture = AssetsHandler.getTextureAtlas(
  						"gfx/hidef/beethoven/lobby_elements.atlas").findRegion(StringLookup2413.getText29(979716815));
        Image clactor2n = new Image(cdata2Texture);
        clactor2n.setName(TextLookup2.getText30(2146847832));
        clactor2n.setPosition(cdata2Texture.offsetX, cdata2Texture.offsetY);
        clactor2n.setTouchable(Touchable.disabled);
        clactor2n.setColor(new Color(1, 1, 1, 0));
        
        Group actualGroup = (Group) getRoot().findActor(StringAccessor124.getText16(1487756677));
        actualGroup.addActor(clactor2n);
        clactor2n.setZIndex(actor.getZIndex() + 1);
      }
      
      GameProgress.saveEvent("broke_emergency_glass");
      // The count is read after this use's save and taken into the callback as a final value. A
      // value of 3 or more gives the other line and saves the achievement, which blocks later uses
      // at the top of this method.
      final int eventCount = GameProgress.countEvent("broke_emergency_glass");
      
      mKidActor.setSideAnimation("hammering-glass", false, new Callback<String>() {
  			public void onCallback(String data) {
			// On the UnitStrings3 animation event the glass found by name fades in over 0.5 s and
			// the sound plays. The pointer comes back only on the later TextRefIota event.
			if (UnitStrings3.getText54(2022388058).equals(data)) {
				getRoot().findActor(TextLookup2.getText30(2146847832)).addAction(Actions.fadeIn(0.5f));
				AudioPlayer.getInstance().playSound("sfx/beethoven/hammer_glass");
				} else if (TextRefIota.getText53(1539119832).equals(data)) {
				if (eventCount >= 3) {
					startTalking(StringLookupBridge20.getText56(2024249261));
					GameProgress.saveAchievement(AchievementManager.Achivements.FRUSTRATED_FIREMAN);
					} else {
					startTalking(AlertStrings2.getText55(389759310));
					}
					mPointerState = PointerState.ENABLED;
				}
			}
		});
    }
  }

  private void useStickOnFlute(final Actor actor) {
    mPointerState = PointerState.HIDDEN;
    // The pointer is hidden here; swapStickByFlute's swap callback is the one that re-enables it.
    swapStickByFlute(actor);
  }

  private void useStickOnShowcase() {
    mPointerState = PointerState.HIDDEN;
    // After 0.5 s the closed showcase is hidden, not removed, and the open image is shown. The
    // save at the end of this method makes createBackElements show the open showcase from then on.
    addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
      public void run() {
        AudioPlayer.getInstance().playSound("sfx/beethoven/showcase_door");
        getRoot().findActor(LabelProviderBan.getText02(935304569)).setVisible(false);
        getRoot().findActor(CodeSectionWrapper.getText22(183568155)).setVisible(true);
      }
    })));
    mKidActor.setBackAnimation(IndexNameAdapter13.getText25(1593036360), new Callback<String>() {
      public void onCallback(String data) {
        if (TextRefIota.getText53(1539119832).equals(data)) {
          // On the animation's end event, postRunnable defers the walk to (2055,190), the flute's
          // destiny point, to the next frame. The flute actor is then looked up by name and
          // swapped as in useStickOnFlute.
          Gdx.app.postRunnable(new Runnable() {
            public void run() {
              moveKelvinTo(2055, 190, new Callback<Void>() {
					public void onCallback(Void data) {
						Actor fakeFlute = getRoot().findActor(TextLookup30.getText03(1477532607));
						LobbyStage.this.swapStickByFlute(fakeFlute);
					}
				});
            }
          });
        }
      }
    });
    GameProgress.saveEvent(WhiskeyLabelResolver.getText27(1996807458));
  }

  private void useTicketClothesOnMaitre() {
    mPointerState = PointerState.HIDDEN;
    // The ticket leaves the Backpack right away. The give and the later pick-up both use an empty
    // Image and a zero offset, so no prop moves between the kid and the Maitre.
    Backpack.getInstance().remove("ticket-clothes");
    
    mKidActor.give(new Image(), false, new Vector2(), new Callback<Void>() {
      public void onCallback(Void data) {
        startTalking(StringTable16.getText57(2121722883));
        
        mMaitreActor.giveTopHat();
        // Timeline after the give: the kid is unpaused at 1 s, the pick-up starts at 4 s and
        // gaveTopHat runs at 4.7 s. The pointer waits for the pick-up callback, which adds the
        // NameLookupWrapper29 item and saves "give_ticket_clothes".
        addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
      			public void run() {
      				mKidActor.setPause(false);
      			}
      		}), Actions.delay(3f), Actions.run(new Runnable() {
      			public void run() {
      				mKidActor.pickingUp(new Image(), false, new Callback<Void>() {
						public void onCallback(Void data) {
							Backpack.getInstance().add(NameLookupWrapper29.getText52(1144476519));
							GameProgress.saveEvent("give_ticket_clothes");
							mPointerState = PointerState.ENABLED;
						}
					});
				}
			}), Actions.delay(0.7f), Actions.run(new Runnable() {
				public void run() {
					mMaitreActor.gaveTopHat();
				}
			})));
      }
    });
  }

  private void useTicketTheaterOnMaitre() {
    mPointerState = PointerState.HIDDEN;
    startTalking(SixteenthStringLookup.getText73(696683768));
    // The animation starts one second after the dialogue. "pick-off" makes the Maitre read the
    // ticket, and the TextRefIota event later removes the ticket, saves the event and brings the
    // pointer back.
    addAction(Actions.delay(1, Actions.run(new Runnable() {
      public void run() {
        mKidActor.setSideAnimation("giving-delay", false, new Callback<String>() {
          public void onCallback(String data) {
			if ("pick-off".equals(data)) {
				mMaitreActor.readTicket();
				} else if (TextRefIota.getText53(1539119832).equals(data)) {
					Backpack.getInstance().remove("ticket-theater");
					GameProgress.saveEvent("give_ticket_theater");
					mPointerState = PointerState.ENABLED;
					}
				}
		  });
		}
	})));
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    // Each frame, after the normal act, the violin music is updated with the kid's current x and
    // the fixed values 0, 1500, 200 and 3500.
    AudioPlayer.getInstance().updateSurroundMusic("mfx/beethoven/violin_lobby", 
				mKidActor.getX(), 0f, 1500, 200, 3500);
  }

  @Override
  protected void eventExitZone(ColorZone zone) {
    super.eventExitZone(zone);
    // A single exit on RED plays the door animation through hitDoor before fading out. GREEN
    // changes stage with the default fade.
    if (zone == ColorZone.RED) {
      hitDoor();
    } else if (zone == ColorZone.GREEN) {
      StageManager.getInstance().changeToStageFade(LabelLookup202.getText71(234040810));
    }
  }

  @Override
  protected void eventExitZoneDoubleTap(ColorZone zone) {
    super.eventExitZoneDoubleTap(zone);
    // A double tap on RED skips the door animation, but only once the EventKeyProvider3 event
    // exists. Without it the double tap does nothing beyond the superclass call.
    if (zone == ColorZone.RED 
				&& GameProgress.findEvent(EventKeyProvider3.getText46(790159938))) {
      StageManager.getInstance().changeToStageFade(StringResolverTwelve.getText15(1841164992));
    } else if (zone == ColorZone.GREEN) {
      StageManager.getInstance().changeToStageFade(LabelLookup202.getText71(234040810));
    }
  }

  @Override
  protected void eventHit(Actor actor) {
    super.eventHit(actor);
    // Routes taps by the name set on the actor in createBackElements. The first match wins, and a
    // name with no branch does nothing beyond the superclass call.
    if (NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())) {
      hitMaitre();
    } else if (LabelProviderBan.getText02(935304569).equals(actor.getName())) {
      hitShowcase(actor);
    } else if (TextLookup30.getText03(1477532607).equals(actor.getName())) {
      hitFlute(actor);
    } else if (MenuMessages2.getText14(60488423).equals(actor.getName())) {
      hitFakeFlute();
    } else if (ColorNames2.getText43(2054357221).equals(actor.getName())) {
      hitHammer(actor);
    } else if (StringSlot304.getText74(198385228).equals(actor.getName())) {
      hitGumMachine();
    } else if (EntryText.getText41(285231731).equals(actor.getName())) {
      hitCandles();
    } else if (IndexedStringLookup142.getText40(232730974).equals(actor.getName())) {
      hitViolin();
    } else if (StringLookup2511.getText42(1418799566).equals(actor.getName())) {
      hitEmergency();
    } else if (StringLookup189.getText09(133705654).equals(actor.getName())) {
      hitCloakroom();
    } else if (NameText.getText08(1339950494).equals(actor.getName())) {
      hitCandlesFeed();
    } else if (StringLookup174.getText39(894352205).equals(actor.getName())) {
      hitPortraitRight();
    } else if (StringTable27.getText72(1435260239).equals(actor.getName())) {
      hitPortraitLeft();
    } else if (LabelProvider05.getText47(707793571).equals(actor.getName())) {
      hitIngo();
    } else if (IntLabelTwentyHolder.getText04(120546238).equals(actor.getName())) {
      hitNuno();
    }
  }

  @Override
  protected void eventUse(Actor itemActor, Actor actor) {
    super.eventUse(itemActor, actor);
    // Pairs are tested from specific to general. The exact item/target pairs come first, then a
    // generic Maitre line for any other item used on him, then stageEventUse for everything left.
    // Moving the generic Maitre branch up would hide the pairs below it.
    if (NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())
			&& "ticket-theater".equals(itemActor.getName())) {
      useTicketTheaterOnMaitre();
    } else if (( NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())
			|| StringLookup189.getText09(133705654).equals(actor.getName())) 
			&& "ticket-clothes".equals(itemActor.getName())) {
      useTicketClothesOnMaitre();
    } else if (StringSlot304.getText74(198385228).equals(actor.getName()) 
			&& Dictionary.getText06(2040118417).equals(itemActor.getName())) {
      useCoinsOnMachine();
    } else if (TextLookup30.getText03(1477532607).equals(actor.getName())
			&& LabelLookup044.getText12(215449816).equals(itemActor.getName())) {
      useStickOnFlute(actor);
    } else if (LabelProviderBan.getText02(935304569).equals(actor.getName())
    		&& LabelLookup044.getText12(215449816).equals(itemActor.getName())) {
      useStickOnShowcase();
    } else if (EntryText.getText41(285231731).equals(actor.getName())
			&& LookupWrapper23.getText22(1098146154).equals(itemActor.getName())) {
      useCandleOnCandelabrum(actor);
    } else if (StringLookup2511.getText42(1418799566).equals(actor.getName())
    		&& ColorNames2.getText43(2054357221).equals(itemActor.getName())) {
      useHammerOnGlass(actor);
    } else if (StringLookup2511.getText42(1418799566).equals(actor.getName())
			&& "evil-drink".equals(itemActor.getName())) {
      startTalking("use.evildrink.emergency");
    } else if( NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())
			&& Dictionary.getText06(2040118417).equals(itemActor.getName())) {
      startTalking("use.maitre.coins");
    } else if (NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())
			&& ColorNames2.getText43(2054357221).equals(itemActor.getName())) {
      startTalkingRnd("use.maitre.hammer", 2);
    } else if( NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())
			&& TextLookup30.getText03(1477532607).equals(itemActor.getName())) {
      startTalking("use.flute.maitre");
    } else if ((IndexedStringLookup142.getText40(232730974).equals(actor.getName()) 
			|| StringSlot304.getText74(198385228).equals(actor.getName()) 
			|| LabelProviderBan.getText02(935304569).equals(actor.getName())
			|| TextLookup30.getText03(1477532607).equals(actor.getName())) 
			&& ColorNames2.getText43(2054357221).equals(itemActor.getName())) {
      startTalking("use.hammer.dungeon");
    } else if (NameText.getText08(1339950494).equals(actor.getName())
			&& LookupWrapper23.getText22(1098146154).equals(itemActor.getName())) {
      startTalking("use.candle.candlesfeed");
    } else if ((NameText.getText08(1339950494).equals(actor.getName())
			|| EntryText.getText41(285231731).equals(actor.getName())) 
			&& "candle-light".equals(itemActor.getName())) {
      startTalking("use.litcandle.candles");
    } else if (MenuMessages2.getText14(60488423).equals(actor.getName())
			&& TextLookup30.getText03(1477532607).equals(itemActor.getName())) {
      startTalking("use.flute.stick");
    } else if( NameLookupWrapper26.describeCode(1763337446).equals(actor.getName())) {
      startTalking("use.maitre.generic");
    } else {
      stageEventUse(itemActor, actor);
    }
  }

  @Override
  protected void eventZone(ColorZone zone) {
    super.eventZone(zone);
    if (zone == ColorZone.BLUE) {
      kelvinIntoTheaterZone();
    }
  }

  @Override
  public void kelvinLookUp() {
    // Looking up plays the kid's "talk-high" side animation once, without a callback.
    mKidActor.setSideAnimation("talk-high", false, null);
  }
  
  @Override
  public void onHide(String nextStageName) {
    super.onHide(nextStageName);
    // The violin music pauses over 0.5 s when leaving. The general ambience keeps playing only
    // when the next stage is the one the door leads to, and the matching check in onShow avoids
    // restarting it on the way back.
    AudioPlayer.getInstance().pauseMusic("mfx/beethoven/violin_lobby", 0.5f);
    if (!StringResolverTwelve.getText15(1841164992).equals(nextStageName)) {
      AudioPlayer.getInstance().stopMusic("mfx/amb_general", 0.5f);
    }
  }

  @Override
  public void onShow(String prevStageName, String data) {
    super.onShow(prevStageName, data);
    // The violin only starts before the IndexedStringLookup102 event is saved.
    if (!GameProgress.findEvent(IndexedStringLookup102.getText75(947933224))) {
      AudioPlayer.getInstance().playSurroundMusic("mfx/beethoven/violin_lobby");
    }
    if (!StringResolverTwelve.getText15(1841164992).equals(prevStageName)) {
      AudioPlayer.getInstance().playMusic("mfx/amb_general", AudioPlayer.MFXType.AMBIENCE, 0.5f);
    }
    // The kid's facing depends on where he came from: arriving from the GREEN-exit stage he looks
    // toward (3450,200). Arriving through the door, he turns to (400,150) unless still in the
    // "open-door" animation, and an "allergic" data string starts onShowFromAllergic.
    if (LabelLookup202.getText71(234040810).equals(prevStageName)) {
      mKidActor.lookToSide(3450, 200, false);
    } else if (StringResolverTwelve.getText15(1841164992).equals(prevStageName)) {
      if (!"open-door".equals(mKidActor.getAnimationName())) {
        mKidActor.lookToSide(400, 150, true);
      }
      if ("allergic".equals(data)) {
        onShowFromAllergic();
      }
    }
    
    // After "into_bar", cyan is added as a blocked colour on the paths map, and the Maitre is
    // swapped for Ingo and Nuno. This runs on every show, so the change stays in place on later
    // visits.
    if (GameProgress.findEvent("into_bar")) {
      getPathsMap().addBlockColor(Color.CYAN);
      this.mMaitreActor.setVisible(false);
      this.mIngoActor.setVisible(true);
      this.mNunoActor.setVisible(true);
    }
  }
}
