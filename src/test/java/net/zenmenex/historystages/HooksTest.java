/*
 * Exercises each hook through the game classes: one catch-all listener, registered once in the
 * static block, records every posted event in seen and then passes it to the swappable action.
 * Each test calls game methods, then uses only to demand exactly one event of a type, and uses on
 * to install a listener that vetoes or edits events of one type. reset clears seen and restores a
 * no-op action before each test, so no test sees another's events or listener.
 */
package net.zenmenex.historystages;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.minecraft.*;
import net.zenmenex.historystages.client.editor.EditorBlurController;
import net.zenmenex.historystages.events.lock.DisguiseBreakHandler;
import net.zenmenex.historystages.mixin.ItemCombinerMenuAccessor;
import net.zenmenex.historystages.platform.bus.*;
import net.zenmenex.historystages.platform.event.*;
import net.zenmenex.historystages.platform.event.client.*;
import net.zenmenex.historystages.platform.event.entity.living.*;
import net.zenmenex.historystages.platform.event.entity.player.AdvancementEvent;
import net.zenmenex.historystages.platform.event.level.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the stand-in game with the mixins applied; one listener stands for the mod. */
class HooksTest {
	/**
	 * Static because the listener in the static block writes to it; it collects every event
	 * posted, of any type.
	 */
	static final List<Event> seen = new ArrayList<>();
	/**
	 * Replaced by on; the listener calls it after recording, so a veto or edit happens inside
	 * post, before the hooked method goes on.
	 */
	static Consumer<Event> action;
	/**
	 * JUnit makes a new instance per test method, so each test gets its own level, player and pos.
	 */
	final class_3218 level = new class_3218();
	final class_3222 player = new class_3222(level);
	final class_2338 pos = new class_2338(1, 2, 3);

	static {
		// Registered once per class load because EventBus keeps handlers in a static list;
		// registering per test would add a duplicate each time and record every event more than
		// once.
		EventBus.register(new Object() {
			// The parameter type Event matches every event, since EventBus checks isInstance
			// against the one parameter.
			@SubscribeEvent
			void on(Event event) { seen.add(event); action.accept(event); }
		});
	}

	/**
	 * Runs before each test: earlier events are dropped and any veto or edit from on is removed,
	 * leaving a listener that only records.
	 */
	@BeforeEach
	void reset() {
		seen.clear();
		action = event -> {};
	}

	static <E extends Event> void on(Class<E> type, Consumer<E> listener) {
		// Only one on is active at a time; a second call replaces the first, as the finalize-spawn
		// test does when it switches from setCanceled to setSpawnCancelled.
		action = event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); };
	}

	static <E extends Event> E only(Class<E> type) {
		// Filters by isInstance, so subclasses of type count too.
		List<E> found = seen.stream().filter(type::isInstance).map(type::cast).toList();
		// Fails, naming the type, when zero or several matching events were posted; events of
		// other types are ignored.
		assertEquals(1, found.size(), type.getName());
		return found.get(0);
	}

	static class_1799 stack(int count) {
		// Each call makes a new class_1792, so two stacks never share an item object.
		return new class_1799(new class_1792(64), count);
	}

	@Test
	void anvilPostsItsInputsAndAVetoEmptiesTheResult() {
		class_1706 anvil = new class_1706(player);
		// The cast reaches the menu's input and result containers.
		ItemCombinerMenuAccessor menu = (ItemCombinerMenuAccessor) anvil;
		class_1799 left = stack(1), right = stack(2);
		menu.historystages$getInputSlots().method_5447(0, left);
		menu.historystages$getInputSlots().method_5447(1, right);
		// With both inputs filled, this first createResult posts the one AnvilUpdateEvent that
		// only checks below.
		anvil.createResult();
		AnvilUpdateEvent event = only(AnvilUpdateEvent.class);
		assertSame(left, event.getLeft());
		assertSame(right, event.getRight());
		assertSame(player, event.getPlayer());
		// Without a veto the result slot holds something; this is the baseline the vetoed call is
		// compared against.
		assertFalse(menu.historystages$getResultSlots().method_5438(0).method_7960());
		// seen still holds the first event after the veto, so the vetoed call is judged by the
		// result slot alone.
		on(AnvilUpdateEvent.class, veto -> veto.setCanceled(true));
		anvil.createResult();
		assertTrue(menu.historystages$getResultSlots().method_5438(0).method_7960());
	}

	@Test
	void placingABlockPostsThePlacedState() {
		class_2248 stone = new class_2248(1.5F);
		class_1747 item = new class_1747(stone);
		item.place(new class_1750(level, player, pos));
		BlockEvent.EntityPlaceEvent event = only(BlockEvent.EntityPlaceEvent.class);
		assertSame(level, event.getLevel());
		assertEquals(pos, event.getPos());
		// assertSame, not assertEquals: the event must carry the default state object itself.
		assertSame(stone.method_9564(), event.getState());
		assertSame(player, event.getEntity());
		// A failed placement, or one with no entity, posts nothing.
		item.place(new class_1750(level, player, pos));
		item.place(new class_1750(level, null, new class_2338(0, 0, 0)));
		// Counting all of seen rather than using only also catches events of any other type posted
		// by the two later calls.
		assertEquals(1, seen.size());
	}

	@Test
	void equipmentChangePostsOneEventPerSlot() {
		class_1799 helmet = stack(1), cap = stack(1), sword = stack(1);
		// Fills field_6169 with helmet first, so the next change has a known old stack there.
		player.handleEquipmentChanges(Map.of(class_1304.field_6169, helmet));
		// Drops the setup call's event so the count below covers only the second change.
		seen.clear();
		// Two slots change, so two events are expected; Map.of has no fixed iteration order, which
		// is why the loop matches each event by slot rather than by position.
		player.handleEquipmentChanges(Map.of(class_1304.field_6169, cap, class_1304.field_6173, sword));
		assertEquals(2, seen.size());
		for (Event posted : seen) {
			LivingEquipmentChangeEvent change = (LivingEquipmentChangeEvent) posted;
			boolean head = change.getSlot() == class_1304.field_6169;
			assertSame(player, change.getEntity());
			// The field_6169 event reports helmet as the old stack; the other slot was never set,
			// and its old stack must be class_1799.field_8037 itself.
			assertSame(head ? helmet : class_1799.field_8037, change.getFrom());
			assertSame(head ? cap : sword, change.getTo());
		}
	}

	@Test
	void finalizeSpawnIsSkippedWhenCanceledAndTheMobRemovedWhenSpawnCancelled() {
		class_1308 mob = new class_1308(level);
		// The event's coordinates come from this position, as getY returning 5 confirms.
		mob.method_5814(4, 5, 6);
		// With no listener action, finalizeSpawn returns a non-null result.
		assertNotNull(mob.finalizeSpawn(level, null, class_3730.field_16459, null));
		FinalizeSpawnEvent event = only(FinalizeSpawnEvent.class);
		assertSame(mob, event.getEntity());
		assertEquals(5, event.getY());
		assertSame(class_3730.field_16459, event.getSpawnType());
		on(FinalizeSpawnEvent.class, veto -> veto.setCanceled(true));
		// Canceling makes finalizeSpawn return null, yet method_31481 still returns false.
		assertNull(mob.finalizeSpawn(level, null, class_3730.field_16459, null));
		assertFalse(mob.method_31481());
		on(FinalizeSpawnEvent.class, veto -> veto.setSpawnCancelled(true));
		// setSpawnCancelled also gives null, and unlike the cancel it makes method_31481 return
		// true.
		assertNull(mob.finalizeSpawn(level, null, class_3730.field_16459, null));
		assertTrue(mob.method_31481());
	}

	@Test
	void aListenersProjectileIsWhatTheGameGets() {
		class_1799 arrows = stack(16), bow = stack(1), rockets = stack(3);
		// With the arrows in field_6171 and the no-op action, getProjectile returns that same
		// stack.
		player.handleEquipmentChanges(Map.of(class_1304.field_6171, arrows));
		assertSame(arrows, player.getProjectile(bow));
		LivingGetProjectileEvent event = only(LivingGetProjectileEvent.class);
		assertSame(bow, event.getProjectileWeaponItemStack());
		assertSame(arrows, event.getProjectileItemStack());
		// The listener swaps in rockets during post, and getProjectile returns the event's stack
		// instead of the one it started with.
		on(LivingGetProjectileEvent.class, swap -> swap.setProjectileItemStack(rockets));
		assertSame(rockets, player.getProjectile(bow));
	}

	@Test
	void aListenersEditOfPotentialSpawnsIsWhatTheGameGets() {
		class_5483.class_1964 zombie = new class_5483.class_1964(), skeleton = new class_5483.class_1964();
		// List.of is immutable, so the list a listener edits cannot be this one; the remove below
		// succeeds, so the event carries a mutable list holding the same entries.
		class_6012<class_5483.class_1964> monsters = class_6012.method_34988(List.of(zombie, skeleton));
		class_6880<class_1959> biome = new class_6880<>(new class_1959(new class_5483(Map.of(class_1311.field_6302, monsters))));
		// With no edit, mobsAt returns the very class_6012 taken from the biome.
		assertSame(monsters, class_1948.mobsAt(level, null, null, class_1311.field_6302, pos, biome));
		LevelEvent.PotentialSpawns event = only(LevelEvent.PotentialSpawns.class);
		assertEquals(List.of(zombie, skeleton), event.getSpawnerDataList());
		on(LevelEvent.PotentialSpawns.class, edit -> edit.getSpawnerDataList().remove(zombie));
		// After the removal, the result's method_34994 lists only skeleton, so the listener's edit
		// is what the game uses.
		assertEquals(List.of(skeleton), class_1948.mobsAt(level, null, null, class_1311.field_6302, pos, biome).method_34994());
	}

	@Test
	void earningAnAdvancementPostsOnlyTheFirstTime() {
		class_2985 advancements = new class_2985(player);
		class_8779 advancement = new class_8779();
		assertTrue(advancements.award(advancement, "done"));
		AdvancementEvent.AdvancementEarnEvent event = only(AdvancementEvent.AdvancementEarnEvent.class);
		assertSame(player, event.getEntity());
		assertSame(advancement, event.getAdvancement());
		// The repeat award with the same string returns false and posts nothing, since seen still
		// holds one event.
		assertFalse(advancements.award(advancement, "done"));
		assertEquals(1, seen.size());
	}

	@Test
	void deathDropsAreEditedOrCanceledByListeners() {
		class_1308 mob = new class_1308(level);
		// Two equipped stacks lead to the two drops the listener expects below.
		mob.handleEquipmentChanges(Map.of(class_1304.field_6169, stack(1), class_1304.field_6173, stack(2)));
		class_1282 source = new class_1282();
		// Asserted inside the listener: at post time there are two drops and level.method_27909()
		// is still empty, so drops are gathered before any reach the level.
		on(LivingDropsEvent.class, edit -> {
			assertEquals(2, edit.getDrops().size());
			assertTrue(level.method_27909().isEmpty());
			// Removing index 0 leaves one drop in the event's list.
			edit.getDrops().remove(0);
		});
		mob.dropAllDeathLoot(level, source);
		LivingDropsEvent event = only(LivingDropsEvent.class);
		assertSame(mob, event.getEntity());
		assertSame(source, event.getSource());
		// After post the level holds exactly the edited list, so only drops left in it reach the
		// level.
		assertEquals(event.getDrops(), level.method_27909());
		on(LivingDropsEvent.class, veto -> veto.setCanceled(true));
		// The vetoed second death adds nothing, so the level keeps just the one entity from the
		// first death.
		mob.dropAllDeathLoot(level, source);
		assertEquals(1, level.method_27909().size());
	}

	@Test
	void aDisguisedBlockBreaksAtItsDisguisesSpeedForLockedPlayers() {
		class_2248 ore = new class_2248(3), stone = new class_2248(1.5F);
		class_3222 unlocked = new class_3222(level);
		// Only player is locked; unlocked fails the predicate and gets the ore's own behaviour.
		DisguiseBreakHandler.disguise(ore, stone.method_9564(), locked -> locked == player);
		// Reference value from stone's default state, which a locked player must also get on ore.
		float stoneSpeed = stone.method_9564().method_26165(player, level, pos);
		assertEquals(stoneSpeed, ore.method_9564().method_26165(player, level, pos));
		// For unlocked, breaksAs returns null, and the result is half of stone's value rather than
		// equal to it.
		assertEquals(stoneSpeed / 2, ore.method_9564().method_26165(unlocked, level, pos));
	}

	@Test
	void editorScreensSkipTheVanillaBackground() {
		class EditorScreen extends class_437 {
		}
		// isManagedScreen matches this local class and any subclass through isInstance.
		EditorBlurController.manage(EditorScreen.class);
		class_310 client = class_310.method_1551();
		class_332 graphics = new class_332();
		// renderBackground is called on this same plain class_437 both times; only field_1755
		// changes between the calls.
		class_437 screen = new class_437();
		client.field_1755 = screen;
		screen.renderBackground(graphics, 0, 0, 0);
		// With an EditorScreen in field_1755, the second call adds no fill.
		client.field_1755 = new EditorScreen();
		screen.renderBackground(graphics, 0, 0, 0);
		// Cleared so the EditorScreen is not left set on the client that method_1551 returns.
		client.field_1755 = null;
		// One fill from the first call and none from the second.
		assertEquals(1, graphics.fills());
	}

	@Test
	void commandsHandTheirDispatcherToTheMod() {
		class_2170 commands = new class_2170();
		// The constructor itself posted the event, so it exists before any other call on commands.
		assertSame(commands.method_9235(), only(RegisterCommandsEvent.class).getDispatcher());
	}

	@Test
	void creativeTabsTakeTheModsEntries() {
		class_5321<class_1761> key = new class_5321<>();
		class_1761 tab = new class_1761(key);
		class_1799 gems = stack(1);
		class_1792 gem = new class_1792(64);
		// Accepts a stack, then a bare item; the item ends up wrapped in a stack, as the
		// method_7909 check on index 1 shows.
		on(BuildCreativeModeTabContentsEvent.class, build -> {
			build.accept(gems);
			build.accept(gem);
		});
		tab.buildContents();
		assertSame(key, only(BuildCreativeModeTabContentsEvent.class).getTabKey());
		// The accepted stack is stored as the same object, and the order follows the accept calls.
		assertSame(gems, tab.method_47313().get(0));
		assertSame(gem, tab.method_47313().get(1).method_7909());
	}

	@Test
	void clientTickPostsAfterEachTick() {
		// Exactly one ClientTickEvent.Post per tick call is the whole check.
		class_310.method_1551().tick();
		only(ClientTickEvent.Post.class);
	}

	@Test
	void hudRenderPostsItsGraphics() {
		class_332 graphics = new class_332();
		// The partial tick passed is 0; the event carries only the graphics.
		new class_329().render(graphics, 0);
		assertSame(graphics, only(RenderGuiEvent.Post.class).getGuiGraphics());
	}

	@Test
	void levelRenderingPostsAfterTranslucentBlocks() {
		class_4587 poseStack = new class_4587();
		class_4184 camera = new class_4184();
		// One renderLevel call posts exactly one stage event, so the ordinal-1 injection fires
		// once per call.
		new class_761().renderLevel(poseStack, camera);
		RenderLevelStageEvent event = only(RenderLevelStageEvent.class);
		assertSame(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, event.getStage());
		assertSame(poseStack, event.getPoseStack());
		assertSame(camera, event.getCamera());
	}

	@Test
	void screensTakeWidgetsShowRenderingAndLetAPressBeCanceled() {
		AtomicInteger clicks = new AtomicInteger();
		// Returns true once counted, so a press that reaches it makes mouseClicked return true.
		class_364 button = new class_364() {
			@Override
			public boolean method_25402(double mouseX, double mouseY, int pressed) { return clicks.incrementAndGet() > 0; }
		};
		class_437 screen = new class_437();
		// The widget is added from inside the Init.Post listener, so on must be installed before
		// screen.init runs.
		on(ScreenEvent.Init.Post.class, init -> init.addListener(button));
		screen.init(class_310.method_1551(), 320, 240);
		assertEquals(List.of(button), screen.method_25396());
		class_332 graphics = new class_332();
		screen.renderWithTooltip(graphics, 1, 2, 0);
		assertSame(graphics, only(ScreenEvent.Render.Post.class).getGuiGraphics());
		// This unvetoed press reaches the widget, bringing clicks to 1.
		assertTrue(screen.mouseClicked(5, 6, 1));
		assertEquals(1, only(ScreenEvent.MouseButtonPressed.Pre.class).getButton());
		on(ScreenEvent.MouseButtonPressed.Pre.class, veto -> veto.setCanceled(true));
		// The vetoed press's return value is not checked; clicks staying at 1 shows the widget was
		// skipped.
		screen.mouseClicked(5, 6, 1);
		assertEquals(1, clicks.get());
	}

	@Test
	void receivedRecipesPostTheClientsRecipeManager() {
		class_634 connection = new class_634();
		// The event's recipe manager must be the same object method_2877 returns on the connection
		// after handling.
		connection.handleUpdateRecipes(new class_2788());
		assertSame(connection.method_2877(), only(RecipesUpdatedEvent.class).getRecipeManager());
	}

	@Test
	void disconnectingPostsLoggingOutWithTheLocalPlayer() {
		class_310 client = class_310.method_1551();
		class_746 local = new class_746(level);
		// Set before disconnect because the hook reads field_1724 when disconnect starts.
		client.field_1724 = local;
		client.disconnect();
		assertSame(local, only(ClientPlayerNetworkEvent.LoggingOut.class).getPlayer());
		// The second disconnect posts nothing, so seen holds only the first event.
		client.disconnect();
		assertEquals(1, seen.size());
	}
}
