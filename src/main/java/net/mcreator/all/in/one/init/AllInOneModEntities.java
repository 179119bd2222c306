/*
 * Declares the mod's four mob types as deferred registry entries and wires their setup to mod-bus
 * events. The register helper keeps each builder and only turns it into an EntityType when the
 * registry fires. Later, the common-setup handler runs each entity class's init through
 * enqueueWork, and the attribute handler attaches each type's attribute set. Both handlers call
 * get() on the entries, so they rely on the register having been handed to the bus first.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.entity.AncientScarabEntity;
import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.mcreator.all.in.one.entity.BreeckEntity;
import net.mcreator.all.in.one.entity.DraugrEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AllInOneMod.MODID);
    /**
     * Each type passes its constructor both as the factory and as the custom client factory. The
     * model test checks the client factory by rebuilding every mob from its spawn message.
     */
    public static final RegistryObject<EntityType<AncientScarabEntity>> ANCIENT_SCARAB = register("ancient_scarab",
            EntityType.Builder.<AncientScarabEntity>m_20704_(AncientScarabEntity::new, MobCategory.MONSTER)
                    .setCustomClientFactory(AncientScarabEntity::new).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<BlueHorseEntity>> BLUE_HORSE = register("blue_horse",
            EntityType.Builder.<BlueHorseEntity>m_20704_(BlueHorseEntity::new, MobCategory.CREATURE)
                    .setCustomClientFactory(BlueHorseEntity::new).m_20699_(1.4f, 1.6f));
    public static final RegistryObject<EntityType<BreeckEntity>> BREECK = register("breeck",
            EntityType.Builder.<BreeckEntity>m_20704_(BreeckEntity::new, MobCategory.MONSTER)
                    .setCustomClientFactory(BreeckEntity::new).m_20699_(0.6f, 1.95f));
    public static final RegistryObject<EntityType<DraugrEntity>> DRAUGR = register("draugr",
            EntityType.Builder.<DraugrEntity>m_20704_(DraugrEntity::new, MobCategory.MONSTER)
                    .setCustomClientFactory(DraugrEntity::new).m_20699_(0.6f, 1.95f));

    /**
     * The supplier captures both builder and name, so the type is built only when the registry
     * asks for it. The same name is the registry path and the argument of the builder's final
     * call.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        return REGISTRY.register(name, () -> builder.m_20712_(name));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            AncientScarabEntity.init();
            BlueHorseEntity.init();
            BreeckEntity.init();
            DraugrEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Three types take their attribute set from createAttributes, while the draugr's comes
        // from its m_34328_ method. Each set is built here per type.
        event.put(ANCIENT_SCARAB.get(), AncientScarabEntity.createAttributes().m_22265_());
        event.put(BLUE_HORSE.get(), BlueHorseEntity.createAttributes().m_22265_());
        event.put(BREECK.get(), BreeckEntity.createAttributes().m_22265_());
        event.put(DRAUGR.get(), DraugrEntity.m_34328_().m_22265_());
    }
}
