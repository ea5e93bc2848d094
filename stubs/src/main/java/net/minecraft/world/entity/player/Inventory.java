// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/**
	 * Returns the stack at f_35977_ even past the hotbar; Minecraft returns an empty stack when
	 * the selected index is not a hotbar slot.
	 */
	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public int m_6643_() {
		return 41;
	}

	private NonNullList<ItemStack> list(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int index(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
	}

	public ItemStack m_8020_(int slot) {
		return list(slot).get(index(slot));
	}

	public void m_6836_(int slot, ItemStack stack) {
		list(slot).set(index(slot), stack);
	}

	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		for (int i : IntStream.concat(IntStream.of(f_35977_, 40), IntStream.range(0, 36)).toArray()) {
			ItemStack s = m_8020_(i);
			if (!stack.m_41619_() && !s.m_41619_() && ItemStack.m_150942_(s, stack)) {
				int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(n);
				stack.m_41774_(n);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int n = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack put = stack.m_41777_();
				put.m_41764_(n);
				f_35974_.set(i, put);
				stack.m_41774_(n);
			}
		}
		return stack.m_41613_() < before;
	}

	public boolean m_36063_(ItemStack stack) {
		return IntStream.range(0, m_6643_()).anyMatch(i -> !m_8020_(i).m_41619_() && ItemStack.m_150942_(m_8020_(i), stack));
	}

	/**
	 * The stack held on the cursor in the open menu is neither counted nor cleared, unlike
	 * Minecraft.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int n = clear(this, predicate, max, max == 0);
		return n + clear(craftSlots, predicate, max - n, max == 0);
	}

	private static int clear(Container container, Predicate<ItemStack> predicate, int max, boolean dryRun) {
		int n = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int k = dryRun ? stack.m_41613_() : max < 0 ? stack.m_41613_() : Math.min(max - n, stack.m_41613_());
			n += k;
			if (!dryRun) {
				stack.m_41774_(k);
				if (stack.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
			}
		}
		return n;
	}
}
