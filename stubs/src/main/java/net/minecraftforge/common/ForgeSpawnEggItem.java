// Stand-in for Forge 47's ForgeSpawnEggItem: an egg that spawns its entity type where it is used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}

	/**
	 * The tag is ignored; Minecraft first checks it for an EntityTag id.
	 */
	public EntityType<?> m_43228_(CompoundTag tag) {
		return type.get();
	}

	// the egg used on the top of a block spawns the entity on it
	public Mob useOn(ServerLevel level, BlockPos clicked) {
		return type.get().spawn(level, clicked.m_7494_(), MobSpawnType.SPAWN_EGG);
	}
}
