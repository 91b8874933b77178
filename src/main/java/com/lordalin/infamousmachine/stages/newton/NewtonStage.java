/*
 * Handles item combinations and item-on-object uses for one stage, and stops its music when the
 * stage is disposed. combineElements walks an ordered else-if chain of pairs, each tested with the
 * base stage's isValidCombination. The first matching pair either swaps items in the shared
 * Backpack singleton, records a progress event and starts a dialogue, or only starts a dialogue.
 * Mortar items move through states: a looked-up label plus one ingredient gives a
 * single-ingredient mortar, a second ingredient gives "mortar-mix", and a third gives "gunpowder".
 * stageEventUse picks a dialogue from the names of the selected and tapped actors, and dispose
 * releases base resources before stopping a fixed list of tracks.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed._u6d2u6e8u6c0u6e1u6cbu6d0u6c0u6d3u6c3u6f7u6c4;
import unnamed._u6d9u6fb_u6eeu6c6u6eau6fau6e2u6fcu6c3u6efu6d1u6d3u6edu6d0u6cfu6c4u6e2u6e6u6fa;
import unnamed._u6dcu6fc_u6f2u6f7u6f2u6f7_u6f0;
import unnamed._u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb;
import unnamed._u6e4u6f6u6cbu6e6u6e7u6d6u6c2;
import unnamed._u6ebu6c4u6e8u6c3u6c3u6fbu6f6u6ec;
import unnamed._u6edu6d2u6c5u6f2u6f2u6d2_u6fau6f9;
import unnamed._u6f9u6dfu6d1_u6e7_u6ebu6d7u6dau6c7u6e2u6dcu6ccu6e5;
import unnamed.u6c7u6e7u6c3u6cbu6f8u6f8u6d2u6dfu6d8u6c1u6e2u6d7u6d3u6f8u6fa_u6dc_;
import unnamed.u6c9u6f1u6d9u6fbu6e3u6e1_u6f3u6e3u6c4_u6ecu6d9u6ce_;
import unnamed.u6ceu6f6u6dcu6c8_u6d9u6d2u6dbu6f5u6c5u6ffu6dcu6d1_u6d6u6cau6dfu6edu6ffu6cau6d0u6d7_;
import unnamed.u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1;
import unnamed.u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_;
import unnamed.u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2;

public class NewtonStage extends GameStage {

	/**
	 * Forwards the key and the two map names to GameStage unchanged.
	 */
	public NewtonStage(String key, String pathsMapName, String shadowsMapName) {
		super(key, pathsMapName, shadowsMapName);
	}

	/**
	 * Same as the other constructor, but also passes an exits map name to the base stage.
	 */
	public NewtonStage(String key, String pathsMapName, String shadowsMapName, String exitsMapName) {
		super(key, pathsMapName, shadowsMapName, exitsMapName);
	}

	/**
	 * Accepts the looked-up label that the first mixing branches start from, plus the four literal
	 * mortar states. The literal comparisons return false for a null label rather than throwing.
	 */
	public boolean isAnyKindOfMortar(String label) {
		return u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023).equals(label) || "mortar-coal".equals(label) || "mortar-salt".equals(label) || "mortar-sulfur".equals(label) || "mortar-mix".equals(label);
	}

	@Override
	protected void combineElements(Actor element1, Actor element2) {
		// Branches are tried top to bottom and only the first match runs, so their order decides
		// which outcome wins when pairs overlap. The first three branches pair the looked-up label
		// accepted by isAnyKindOfMortar with one of three looked-up ingredient labels, and each
		// gives its own single-ingredient mortar. Every remove call names both inputs, then the
		// product is added, "mix_mortar" is saved and the dialogue starts.
		if (isValidCombination(element1, element2, u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove(u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667));
			backpack.add("mortar-salt");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.saltpeter.mortar", false);
		} else if (isValidCombination(element1, element2, u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove(u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091));
			backpack.add("mortar-coal");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.coal.mortar", false);
		} else if (isValidCombination(element1, element2, u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove(u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023), _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016));
			backpack.add("mortar-sulfur");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.sulfur.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-salt", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-salt", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.coal.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-salt", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-salt", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.sulfur.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-coal", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-coal", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.saltpeter.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-coal", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-coal", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.sulfur.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-sulfur", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-sulfur", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.coal.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-sulfur", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-sulfur", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667));
			backpack.add("mortar-mix");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.saltpeter.mortar", false);
		} else if (isValidCombination(element1, element2, "mortar-mix", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-mix", u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667));
			backpack.add("gunpowder");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.gunpowder", false);
		} else if (isValidCombination(element1, element2, "mortar-mix", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-mix", _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016));
			backpack.add("gunpowder");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.gunpowder", false);
		} else if (isValidCombination(element1, element2, "mortar-mix", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("mortar-mix", u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091));
			backpack.add("gunpowder");
			GameProgress.saveEvent("mix_mortar");
			startTalking("combine.gunpowder", false);
		} else if (isValidCombination(element1, element2, _u6ebu6c4u6e8u6c3u6c3u6fbu6f6u6ec.ۦ۵۲ۦےۚێۊ۶۟ۢۓ_ۉ۲_۠ۥۻۭۦ۱(217372386), _u6d2u6e8u6c0u6e1u6cbu6d0u6c0u6d3u6c3u6f7u6c4._۠۶ۖۑۚۺ۳۳۵۱ۮۢ۲(359069560))) {
			final Backpack backpack = Backpack.getInstance();
			backpack.remove("disc");
			backpack.add("disc-magnet");
			GameProgress.saveEvent("magnet_disc");
			startTalking("combine.magnet.disc", false);
		} else if (isMortarCombination(element1, element2, u6c9u6f1u6d9u6fbu6e3u6e1_u6f3u6e3u6c4_u6ecu6d9u6ce_.ۼۓ_ۅ۫ۜۨۼۖۓۧۆ(1093062306))) {
			startTalking("combine.chips.mortar");
		} else if (isValidCombination(element1, element2, _u6dcu6fc_u6f2u6f7u6f2u6f7_u6f0.ۄۘ_ۡۂۊۅۙۄۃۻ(1787011747), "hot-coal")) {
			startTalking("combine.gunpowder.hotcoal");
		} else if (isValidCombination(element1, element2, "hot-coal", u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023)) ||
				isValidCombination(element1, element2, "hot-coal", "mortar-coal") ||
				isValidCombination(element1, element2, "hot-coal", "mortar-salt") ||
				isValidCombination(element1, element2, "hot-coal", "mortar-sulfur") ||
				isValidCombination(element1, element2, "hot-coal", "mortar-mix")) {
			startTalking("combine.hotcoal.mortar");
		} else if (isValidCombination(element1, element2, _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016), u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667)) ||
				isValidCombination(element1, element2, _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb._ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(2000096016), u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091)) ||
				isValidCombination(element1, element2, u6fau6ffu6cdu6fbu6ccu6c5_u6d9u6ebu6e8u6f1u6f5u6eau6efu6c4u6f0u6d2.ےۖۚ۠ۺہۇۚ۟ۃۛ(320337091), u6d2u6f7u6f1u6efu6c4u6f7u6c0u6e8u6c9u6e1u6c5u6eeu6d1.ۉ۲۪۸ۿېېۜ۱ۛۦۢ(1737397667))) {
			// Reached when two of the three mortar ingredients are combined with no mortar
			// involved; the three checks cover each pairing of the ingredients once.
			startTalking("combine.gunpowder.nomortar");
		} else if (isValidCombination(element1, element2, "disc-magnet", _u6d2u6e8u6c0u6e1u6cbu6d0u6c0u6d3u6c3u6f7u6c4._۠۶ۖۑۚۺ۳۳۵۱ۮۢ۲(359069560))) {
			// The remaining three pairs involve "disc-magnet" or the looked-up labels seen in the
			// disc branch, and each only gives a fixed dialogue.
			startTalking("combine.magnet.discmagnet");
		} else if (isValidCombination(element1, element2, "disc-magnet", u6ceu6f6u6dcu6c8_u6d9u6d2u6dbu6f5u6c5u6ffu6dcu6d1_u6d6u6cau6dfu6edu6ffu6cau6d0u6d7_._۱ۧۀ۟ۺۆ_۳ۉۥۚ(1149753928))) {
			startTalking("combine.plumb.discmagnet");
		} else if (isValidCombination(element1, element2, u6ceu6f6u6dcu6c8_u6d9u6d2u6dbu6f5u6c5u6ffu6dcu6d1_u6d6u6cau6dfu6edu6ffu6cau6d0u6d7_._۱ۧۀ۟ۺۆ_۳ۉۥۚ(1149753928), _u6d2u6e8u6c0u6e1u6cbu6d0u6c0u6d3u6c3u6f7u6c4._۠۶ۖۑۚۺ۳۳۵۱ۮۢ۲(359069560))) {
			startTalking("combine.plumb.magnet");
		} else {
			// Only call generic code if both elements aren't the same
			if (!element1.equals(element2)) {
				// Reached only when no pair above matched and the two actors are not equal.
				startTalking("use.generic.2");
			}
		}
	}

	/**
	 * Checks run in order, so the checks on the selected item win over the later check on the
	 * tapped "kid". For example, tapping "kid" while "hot-coal" is selected plays
	 * "use.hotcoal.generic". Only the first branch looks at both actors. Anything unmatched goes
	 * to useGeneric. The literal-first comparisons let a null actor name fall through instead of
	 * throwing.
	 */
	protected void stageEventUse(Actor selectedElement, Actor tappedElement) {
		if (_u6e4u6f6u6cbu6e6u6e7u6d6u6c2._ۧۥۊ۠ۇۀ۴ۨۏ۸۠ۥۓ۠(1295639331).equals(tappedElement.getName()) && _u6d9u6fb_u6eeu6c6u6eau6fau6e2u6fcu6c3u6efu6d1u6d3u6edu6d0u6cfu6c4u6e2u6e6u6fa._۳ۜےہۢۉ_ۭۅ_ۋۇ(19307654).equals(selectedElement.getName())) {
			startTalking("use.horn.kelvin");
		} else if (u6c7u6e7u6c3u6cbu6f8u6f8u6d2u6dfu6d8u6c1u6e2u6d7u6d3u6f8u6fa_u6dc_._ۼۖۍۡ۱ۀۊۦۤ۶(905691736).equals(selectedElement.getName())) {
			startTalking("use.rake.generic");
		} else if (_u6f9u6dfu6d1_u6e7_u6ebu6d7u6dau6c7u6e2u6dcu6ccu6e5._ۻۙ۱ۇۦ۵ۄ۷ۉەۍ(1600926914).equals(selectedElement.getName())) {
			startTalking("use.tongs.generic");
		} else if ("hot-coal".equals(selectedElement.getName())) {
			startTalking("use.hotcoal.generic");
		} else if ("wooden-hand".equals(selectedElement.getName())) {
			startTalking("use.hand.generic");
		} else if ("kid".equals(tappedElement.getName())) {
			startTalking("use.generic.3");
		} else {
			useGeneric();
		}
	}

	/**
	 * True when element3 pairs with any of the five mortar states, the same five labels
	 * isAnyKindOfMortar accepts. Each pair is tested through isValidCombination, and the first
	 * match ends the check.
	 */
	private boolean isMortarCombination(Actor element1, Actor element2, String element3) {
		return isValidCombination(element1, element2, element3, u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_.ۂەۣۢۧۿۑ۫ۥ_ۓی(72063023)) ||
				isValidCombination(element1, element2, element3, "mortar-coal") ||
				isValidCombination(element1, element2, element3, "mortar-salt") ||
				isValidCombination(element1, element2, element3, "mortar-sulfur") ||
				isValidCombination(element1, element2, element3, "mortar-mix");
	}

	@Override
	public void dispose() {
		// Base cleanup runs first; the tracks below are then stopped whether or not they are
		// playing.
		super.dispose();
		// Force stop any ambient track
		final AudioPlayer audioPlayer = AudioPlayer.getInstance();
		// The array length comes from a lookup call. The eleven writes below need it to be at
		// least eleven, or indexing throws, and any extra slots are passed on as null.
		final String[] tracks = new String[_u6edu6d2u6c5u6f2u6f2u6d2_u6fau6f9._۪۠ۂۜۧۆ۰_ۀۈۃۺ۳۪ۢ_ۋ۱ۙ۷(940059104)];
		tracks[0] = "mfx/amb_general";
		tracks[1] = "mfx/newton/village_theme";
		tracks[2] = "mfx/newton/woods_theme";
		tracks[3] = "mfx/newton/frontyard_theme";
		tracks[4] = "mfx/newton/insight";
		tracks[5] = "mfx/newton/amb_treeyard";
		tracks[6] = "mfx/newton/amb_backstreet";
		tracks[7] = "mfx/newton/amb_library";
		tracks[8] = "mfx/newton/amb_library_pipe";
		tracks[9] = "mfx/newton/amb_woods";
		tracks[10] = "mfx/newton/amb_tower";
		// All eleven paths go to stopMusic in a single call.
		audioPlayer.stopMusic(tracks);
	}
}
