/*
 * Registers four mob entity types through one deferred register and hooks their setup into two
 * mod-bus events. Each type uses the same builder recipe: monster category, velocity updates,
 * tracking range 64, update interval 3 and a custom client factory. Each is 0.6 wide; three are
 * 1.8 tall and Komasan is 1 tall. During common setup each entity class's static init runs through
 * enqueueWork. When EntityAttributeCreationEvent fires, every type gets the attributes built from
 * its class's createAttributes.
 */
package net.mcreator.yokaiwatch.init;

import net.mcreator.yokaiwatch.entity.BandiNyanEntity;
import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.mcreator.yokaiwatch.entity.WhisperEntity;
import net.mcreator.yokaiwatch.entity.WokoEntity;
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
public class YokaiWatchModEntities {
	/**
	 * Every type id lands in the yokai_watch namespace, so whisper becomes yokai_watch:whisper.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yokai_watch");
	public static final RegistryObject<EntityType<WhisperEntity>> WHISPER = register("whisper",
			EntityType.Builder.<WhisperEntity>m_20704_(WhisperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WhisperEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BandiNyanEntity>> BANDI_NYAN = register("bandi_nyan",
			EntityType.Builder.<BandiNyanEntity>m_20704_(BandiNyanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BandiNyanEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WokoEntity>> WOKO = register("woko",
			EntityType.Builder.<WokoEntity>m_20704_(WokoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WokoEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * Komasan differs from the other three only in height: 1 instead of 1.8.
	 */
	public static final RegistryObject<EntityType<KomasanEntity>> KOMASAN = register("komasan",
			EntityType.Builder.<KomasanEntity>m_20704_(KomasanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KomasanEntity::new).m_20699_(0.6f, 1f));

	/**
	 * The builder is finished inside the supplier, so m_20712_ runs when the registry fires, not
	 * when the class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread, because common setup can run in
		// parallel with other mods.
		event.enqueueWork(() -> {
			WhisperEntity.init();
			BandiNyanEntity.init();
			WokoEntity.init();
			KomasanEntity.init();
		});
	}

	/**
	 * A new entity type also needs a line here. Without attributes, a living entity of that type
	 * cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() is valid here because attribute creation fires after entity types are registered.
		// m_22265_ turns each builder into the finished attributes.
		event.put(WHISPER.get(), WhisperEntity.createAttributes().m_22265_());
		event.put(BANDI_NYAN.get(), BandiNyanEntity.createAttributes().m_22265_());
		event.put(WOKO.get(), WokoEntity.createAttributes().m_22265_());
		event.put(KOMASAN.get(), KomasanEntity.createAttributes().m_22265_());
	}
}
