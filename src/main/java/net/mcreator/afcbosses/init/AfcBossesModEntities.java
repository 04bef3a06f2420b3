/*
 * Declares the boss entity type in a deferred registry and answers two mod-bus events. Common
 * setup queues the entity's static init, and attribute creation binds the entity's attribute set
 * to the registered type. That second step calls get(), so it relies on the type already being
 * registered.
 */
package net.mcreator.afcbosses.init;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AfcBossesModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "afc_bosses");
	/**
	 * Tracking range 64 and update interval 3 go to the builder, and the same constructor
	 * reference serves as both the normal factory and the custom client factory.
	 */
	public static final RegistryObject<EntityType<ExodusTheHollowEntity>> EXODUS_THE_HOLLOW = register("exodus_the_hollow",
			EntityType.Builder.<ExodusTheHollowEntity>m_20704_(ExodusTheHollowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ExodusTheHollowEntity::new).m_20719_().m_20699_(0.8f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished inside the supplier, so the type is built with its id when the
		// registry fires, not when the class loads.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the init to run on the main thread, instead of during the parallel
		// setup dispatch.
		event.enqueueWork(() -> {
			ExodusTheHollowEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(EXODUS_THE_HOLLOW.get(), ExodusTheHollowEntity.createAttributes().m_22265_());
	}
}
