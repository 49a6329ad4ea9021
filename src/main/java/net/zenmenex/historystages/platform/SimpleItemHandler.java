/*
 * Keeps a fixed number of item stacks and exposes them in two ways: slot methods with optional
 * simulation (insertItem, extractItem, setStackInSlot), and the Minecraft inventory interface,
 * whose overrides delegate to those methods. setStackInSlot, insertItem and extractItem call
 * onContentsChanged after a real change, but removal through method_5441 and clearing through
 * method_5448 do not. serializeNBT writes only non-empty stacks, each tagged with its slot index.
 * deserializeNBT clears every slot and then refills them from that list, so slots absent from the
 * tag end up empty.
 */
package net.zenmenex.historystages.platform;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7225;

/**
 * Minimal fixed-size {@link class_1263} that (de)serialises its stacks under the {@code "Items"}
 * tag.
 *
 * <p>Override {@link #onContentsChanged(int)} to react to changes, e.g. to mark an owner dirty.
 */
public class SimpleItemHandler implements class_1263 {
	/**
	 * Starts with size slots, each holding the empty stack; every slot method indexes into it
	 * directly, so callers must pass an in-range slot.
	 */
	private final class_2371<class_1799> stacks;

	public SimpleItemHandler(int size) {
		this.stacks = class_2371.method_10213(size, class_1799.field_8037);
	}

	/** Called after a slot's content changes. */
	protected void onContentsChanged(int slot) {
	}

	public int getSlots() {
		return this.stacks.size();
	}

	public class_1799 getStackInSlot(int slot) {
		return this.stacks.get(slot);
	}

	public void setStackInSlot(int slot, class_1799 stack) {
		this.stacks.set(slot, stack);
		this.onContentsChanged(slot);
	}

	public class_1799 extractItem(int slot, int amount, boolean simulate) {
		// Non-positive amounts and empty slots take nothing and fire no change callback.
		if (amount <= 0 || this.stacks.get(slot).method_7960()) {
			return class_1799.field_8037;
		}
		class_1799 present = this.stacks.get(slot);
		// Capped at the present stack's count. Asking for 10 when it reports 3 takes 3.
		int taken = Math.min(amount, present.method_7947());
		if (simulate) {
			// A simulated extract returns a stack of the taken count and leaves the slot and the
			// callback untouched.
			return present.method_46651(taken);
		}
		// The stored stack itself shrinks by taken; once it reaches zero the slot is reset to the
		// empty stack.
		class_1799 result = present.method_7971(taken);
		if (present.method_7960()) {
			this.stacks.set(slot, class_1799.field_8037);
		}
		this.onContentsChanged(slot);
		return result;
	}

	public boolean isItemValid(int slot, class_1799 stack) {
		return true;
	}

	public class_1799 insertItem(int slot, class_1799 stack, boolean simulate) {
		// Empty input returns the empty stack, and input that isValid rejects comes back whole.
		if (stack.method_7960() || !this.isItemValid(slot, stack)) {
			return stack.method_7960() ? class_1799.field_8037 : stack;
		}
		class_1799 present = this.stacks.get(slot);
		// A stack that cannot merge with the occupant (a different item or components) is returned
		// untouched.
		if (!present.method_7960() && !class_1799.method_31577(present, stack)) {
			return stack;
		}

		// Capacity is the smaller of the slot limit and the stack's max size. For example, 64 and
		// 16 give 16, and with 10 present, room is 6.
		int limit = Math.min(this.method_5444(), stack.method_7914());
		int room = limit - present.method_7947();
		if (room <= 0) {
			return stack;
		}
		int inserted = Math.min(room, stack.method_7947());

		if (!simulate) {
			if (present.method_7960()) {
				// An empty slot receives a new stack of the inserted count; an occupied slot grows
				// by that count instead.
				this.stacks.set(slot, stack.method_46651(inserted));
			} else {
				present.method_7933(inserted);
			}
			this.onContentsChanged(slot);
		}
		// Returns the remainder. For example, 20 offered with room 6 inserts 6 and gives back 14,
		// and simulation returns the same 14 without changing the slot.
		return inserted >= stack.method_7947() ? class_1799.field_8037 : stack.method_46651(stack.method_7947() - inserted);
	}

	public class_2487 serializeNBT(class_7225.class_7874 registries) {
		class_2499 items = new class_2499();
		for (int i = 0; i < this.stacks.size(); i++) {
			class_1799 stack = this.stacks.get(i);
			if (!stack.method_7960()) {
				// Each non-empty stack is written with its slot index, so empty slots cost nothing
				// in the tag.
				class_2487 entry = (class_2487) stack.method_57376(registries, new class_2487());
				entry.method_10569("Slot", i);
				items.add(entry);
			}
		}
		class_2487 tag = new class_2487();
		tag.method_10566("Items", items);
		tag.method_10569("Size", this.stacks.size());
		return tag;
	}

	public void deserializeNBT(class_7225.class_7874 registries, class_2487 tag) {
		this.stacks.clear();
		// 10 = compound tag type
		class_2499 items = tag.method_10554("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			class_2487 entry = items.method_10602(i);
			int slot = entry.method_10550("Slot");
			// Entries whose slot falls outside the handler (slot 5 in a 3-slot handler, or a
			// negative slot) are skipped, and a stack that fails to parse leaves its slot empty.
			if (slot >= 0 && slot < this.stacks.size()) {
				class_1799.method_57360(registries, entry).ifPresent(stack -> this.stacks.set(slot, stack));
			}
		}
	}

	@Override
	public int method_5439() {
		return this.stacks.size();
	}

	@Override
	public boolean method_5442() {
		// Counts as empty only when every slot holds an empty stack, so a zero-slot handler is
		// always empty.
		return this.stacks.stream().allMatch(class_1799::method_7960);
	}

	@Override
	public class_1799 method_5438(int slot) {
		return this.getStackInSlot(slot);
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		return this.extractItem(slot, amount, false);
	}

	@Override
	public class_1799 method_5441(int slot) {
		// This removal path bypasses onContentsChanged.
		return class_1262.method_5428(this.stacks, slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		this.setStackInSlot(slot, stack);
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		return this.isItemValid(slot, stack);
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		this.stacks.clear();
	}
}
