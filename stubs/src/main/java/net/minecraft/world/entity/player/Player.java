// Stand-in for Minecraft 1.20.1's Player: abilities, item cooldowns, shield disabling, the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public double m_20188_() {
		return m_20186_() + 1.62;
	}

	// an axe-strength hit always lowers the shield and puts it on cooldown
	public void m_36384_(boolean becauseOfAxe) {
		// becauseOfAxe is ignored here; Minecraft disables only by chance, 25% plus 75% for an
		// axe, and cools down the item in use.
		cooldowns.m_41524_(Items.f_42740_, 100);
		blocking = false;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}
}
