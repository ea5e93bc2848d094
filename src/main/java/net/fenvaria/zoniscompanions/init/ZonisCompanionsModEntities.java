/*
 * Declares the mod's entity types in the zonis_companions namespace through a deferred register,
 * then listens to two mod-bus lifecycle events to finish setting them up. Each constant pairs a
 * registry name with an EntityType builder, and the helper wraps the builder's final call in a
 * supplier, so no type is built until Forge fires the entity-type registry event. Common setup
 * then queues the static init of each of the 36 MONSTER-category classes on the main thread.
 * Attribute creation binds each of those types to the attribute set its class supplies. The three
 * MISC types get neither step.
 */
package net.fenvaria.zoniscompanions.init;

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
import net.fenvaria.zoniscompanions.entity.ArlecchinoEntity;
import net.fenvaria.zoniscompanions.entity.ArrowEntity;
import net.fenvaria.zoniscompanions.entity.AstolfoEntity;
import net.fenvaria.zoniscompanions.entity.AsunaEntity;
import net.fenvaria.zoniscompanions.entity.AsunaJbaEntity;
import net.fenvaria.zoniscompanions.entity.AtalantaJbaEntity;
import net.fenvaria.zoniscompanions.entity.BeniJbaEntity;
import net.fenvaria.zoniscompanions.entity.BocchiEntity;
import net.fenvaria.zoniscompanions.entity.BulletEntity;
import net.fenvaria.zoniscompanions.entity.DerekEntity;
import net.fenvaria.zoniscompanions.entity.DerekJbaEntity;
import net.fenvaria.zoniscompanions.entity.EugeoEntity;
import net.fenvaria.zoniscompanions.entity.EulaEntity;
import net.fenvaria.zoniscompanions.entity.GardeteJbaEntity;
import net.fenvaria.zoniscompanions.entity.HuTaoEntity;
import net.fenvaria.zoniscompanions.entity.IllyaJbaEntity;
import net.fenvaria.zoniscompanions.entity.JeanEntity;
import net.fenvaria.zoniscompanions.entity.JorgeEntity;
import net.fenvaria.zoniscompanions.entity.JorgeJbaEntity;
import net.fenvaria.zoniscompanions.entity.KleeEntity;
import net.fenvaria.zoniscompanions.entity.KoyanJbaEntity;
import net.fenvaria.zoniscompanions.entity.LizSaoEntity;
import net.fenvaria.zoniscompanions.entity.MagicEntity;
import net.fenvaria.zoniscompanions.entity.MashEntity;
import net.fenvaria.zoniscompanions.entity.MelusineEntity;
import net.fenvaria.zoniscompanions.entity.MelusineJbaEntity;
import net.fenvaria.zoniscompanions.entity.MoreiraJbaEntity;
import net.fenvaria.zoniscompanions.entity.NagakoEntity;
import net.fenvaria.zoniscompanions.entity.NiomusEntity;
import net.fenvaria.zoniscompanions.entity.NiomusJbaEntity;
import net.fenvaria.zoniscompanions.entity.NunoJbaEntity;
import net.fenvaria.zoniscompanions.entity.PlaggyJbaEntity;
import net.fenvaria.zoniscompanions.entity.RainEntity;
import net.fenvaria.zoniscompanions.entity.RainJbaEntity;
import net.fenvaria.zoniscompanions.entity.SilicaJbaEntity;
import net.fenvaria.zoniscompanions.entity.StreaJbaEntity;
import net.fenvaria.zoniscompanions.entity.TamamoJbaEntity;
import net.fenvaria.zoniscompanions.entity.TiagoJbaEntity;
import net.fenvaria.zoniscompanions.entity.ZaniEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZonisCompanionsModEntities {
    /**
     * The string is the namespace that prefixes every registry name below, so "asuna" becomes
     * zonis_companions:asuna. This field must stay above the constants: static fields initialise
     * from top to bottom, and register reads REGISTRY while each constant initialises. Moved
     * lower, it would still be null at that point and the first constant would fail.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zonis_companions");
    /**
     * Template for every creature entry: MobCategory.MONSTER, velocity updates sent to clients,
     * tracking range 64, update interval 3, the same constructor reference as client factory, then
     * m_20719_ and m_20699_(0.6f, 1.8f). AsunaEntity::new is passed twice, so the class needs a
     * constructor that fits each functional interface, or this line will not compile.
     */
    public static final RegistryObject<EntityType<AsunaEntity>> ASUNA = register("asuna",
            EntityType.Builder.<AsunaEntity>m_20704_(AsunaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(AsunaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<NiomusEntity>> NIOMUS = register("niomus",
            EntityType.Builder.<NiomusEntity>m_20704_(NiomusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(NiomusEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<NagakoEntity>> NAGAKO = register("nagako",
            EntityType.Builder.<NagakoEntity>m_20704_(NagakoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(NagakoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * The registry name is hu_tao, not HuTao, because resource paths allow only lowercase letters,
     * digits and a few symbols. The field and class names play no part in lookup; only this string
     * does.
     */
    public static final RegistryObject<EntityType<HuTaoEntity>> HU_TAO = register("hu_tao",
            EntityType.Builder.<HuTaoEntity>m_20704_(HuTaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(HuTaoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<EulaEntity>> EULA = register("eula",
            EntityType.Builder.<EulaEntity>m_20704_(EulaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(EulaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<JeanEntity>> JEAN = register("jean",
            EntityType.Builder.<JeanEntity>m_20704_(JeanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(JeanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<MelusineEntity>> MELUSINE = register("melusine",
            EntityType.Builder.<MelusineEntity>m_20704_(MelusineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(MelusineEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<JorgeEntity>> JORGE = register("jorge",
            EntityType.Builder.<JorgeEntity>m_20704_(JorgeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(JorgeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<BocchiEntity>> BOCCHI = register("bocchi",
            EntityType.Builder.<BocchiEntity>m_20704_(BocchiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(BocchiEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<AstolfoEntity>> ASTOLFO = register("astolfo",
            EntityType.Builder.<AstolfoEntity>m_20704_(AstolfoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(AstolfoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * First of the _jba entries. Each one is a separate EntityType with its own class, registry
     * name, init call and attribute entry, not a flag on the plain type with the same prefix.
     * Renaming "asuna_jba" later would change the saved identifier of every existing entity of
     * this type.
     */
    public static final RegistryObject<EntityType<AsunaJbaEntity>> ASUNA_JBA = register("asuna_jba",
            EntityType.Builder.<AsunaJbaEntity>m_20704_(AsunaJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(AsunaJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<EugeoEntity>> EUGEO = register("eugeo",
            EntityType.Builder.<EugeoEntity>m_20704_(EugeoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(EugeoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<KleeEntity>> KLEE = register("klee",
            EntityType.Builder.<KleeEntity>m_20704_(KleeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(KleeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<MashEntity>> MASH = register("mash",
            EntityType.Builder.<MashEntity>m_20704_(MashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(MashEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<StreaJbaEntity>> STREA_JBA = register("strea_jba",
            EntityType.Builder.<StreaJbaEntity>m_20704_(StreaJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(StreaJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<SilicaJbaEntity>> SILICA_JBA = register("silica_jba",
            EntityType.Builder.<SilicaJbaEntity>m_20704_(SilicaJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(SilicaJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<RainJbaEntity>> RAIN_JBA = register("rain_jba",
            EntityType.Builder.<RainJbaEntity>m_20704_(RainJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(RainJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<LizSaoEntity>> LIZ_SAO = register("liz_sao",
            EntityType.Builder.<LizSaoEntity>m_20704_(LizSaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(LizSaoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * Every creature entry uses tracking range 64 and update interval 3, so clients get this
     * entity's position at most every third tick. Changing the values on one entry affects only
     * that type's network traffic and client smoothness.
     */
    public static final RegistryObject<EntityType<TiagoJbaEntity>> TIAGO_JBA = register("tiago_jba",
            EntityType.Builder.<TiagoJbaEntity>m_20704_(TiagoJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(TiagoJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<JorgeJbaEntity>> JORGE_JBA = register("jorge_jba",
            EntityType.Builder.<JorgeJbaEntity>m_20704_(JorgeJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(JorgeJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<BeniJbaEntity>> BENI_JBA = register("beni_jba",
            EntityType.Builder.<BeniJbaEntity>m_20704_(BeniJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(BeniJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<MelusineJbaEntity>> MELUSINE_JBA = register("melusine_jba",
            EntityType.Builder.<MelusineJbaEntity>m_20704_(MelusineJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(MelusineJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<AtalantaJbaEntity>> ATALANTA_JBA = register("atalanta_jba",
            EntityType.Builder.<AtalantaJbaEntity>m_20704_(AtalantaJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(AtalantaJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * Projectile-style entry. MISC keeps it out of the MONSTER category's spawn counting, and
     * update interval 1 sends its position every tick so fast motion does not stutter on clients.
     * Its box, 0.5f by 0.5f, is smaller than the creatures', and m_20719_ is not called. It has no
     * init call and no attribute entry, which holds only while BulletEntity does not extend a
     * living entity class.
     */
    public static final RegistryObject<EntityType<BulletEntity>> BULLET = register("bullet",
            EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC).setCustomClientFactory(BulletEntity::new).setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * Uses the same settings as BULLET, with setCustomClientFactory called earlier in the chain
     * than in the creature entries. Each of these builder calls only records a setting before the
     * build, so the order of the calls does not change the result.
     */
    public static final RegistryObject<EntityType<MagicEntity>> MAGIC = register("magic", EntityType.Builder.<MagicEntity>m_20704_(MagicEntity::new, MobCategory.MISC)
            .setCustomClientFactory(MagicEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * NUNO_JBA sits among the MISC entries but is an ordinary creature entry. The order of these
     * fields only sets the order of the register calls during static initialisation.
     */
    public static final RegistryObject<EntityType<NunoJbaEntity>> NUNO_JBA = register("nuno_jba",
            EntityType.Builder.<NunoJbaEntity>m_20704_(NunoJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(NunoJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * The name "arrow" lives in this mod's namespace as zonis_companions:arrow, so it does not
     * clash with the vanilla arrow, which is registered under the minecraft namespace.
     */
    public static final RegistryObject<EntityType<ArrowEntity>> ARROW = register("arrow", EntityType.Builder.<ArrowEntity>m_20704_(ArrowEntity::new, MobCategory.MISC)
            .setCustomClientFactory(ArrowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<MoreiraJbaEntity>> MOREIRA_JBA = register("moreira_jba",
            EntityType.Builder.<MoreiraJbaEntity>m_20704_(MoreiraJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(MoreiraJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<GardeteJbaEntity>> GARDETE_JBA = register("gardete_jba",
            EntityType.Builder.<GardeteJbaEntity>m_20704_(GardeteJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(GardeteJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<TamamoJbaEntity>> TAMAMO_JBA = register("tamamo_jba",
            EntityType.Builder.<TamamoJbaEntity>m_20704_(TamamoJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(TamamoJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<KoyanJbaEntity>> KOYAN_JBA = register("koyan_jba",
            EntityType.Builder.<KoyanJbaEntity>m_20704_(KoyanJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(KoyanJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<IllyaJbaEntity>> ILLYA_JBA = register("illya_jba",
            EntityType.Builder.<IllyaJbaEntity>m_20704_(IllyaJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(IllyaJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * RAIN and RAIN_JBA are distinct types with different registry names, rain and rain_jba. Each
     * needs its own init line and its own put line below.
     */
    public static final RegistryObject<EntityType<RainEntity>> RAIN = register("rain",
            EntityType.Builder.<RainEntity>m_20704_(RainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(RainEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<ArlecchinoEntity>> ARLECCHINO = register("arlecchino",
            EntityType.Builder.<ArlecchinoEntity>m_20704_(ArlecchinoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(ArlecchinoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<ZaniEntity>> ZANI = register("zani",
            EntityType.Builder.<ZaniEntity>m_20704_(ZaniEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(ZaniEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<DerekEntity>> DEREK = register("derek",
            EntityType.Builder.<DerekEntity>m_20704_(DerekEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(DerekEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * setCustomClientFactory gives the constructor the client calls when Forge's spawn message for
     * this type arrives. Passing a different constructor here than to m_20704_ would build the
     * client and server objects by different routes.
     */
    public static final RegistryObject<EntityType<DerekJbaEntity>> DEREK_JBA = register("derek_jba",
            EntityType.Builder.<DerekJbaEntity>m_20704_(DerekJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(DerekJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<NiomusJbaEntity>> NIOMUS_JBA = register("niomus_jba",
            EntityType.Builder.<NiomusJbaEntity>m_20704_(NiomusJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(NiomusJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * Last entry. A creature added after it also needs a matching init call and a put in
     * registerAttributes, because nothing here checks that the three lists agree.
     */
    public static final RegistryObject<EntityType<PlaggyJbaEntity>> PLAGGY_JBA = register("plaggy_jba",
            EntityType.Builder.<PlaggyJbaEntity>m_20704_(PlaggyJbaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                    .setUpdateInterval(3).setCustomClientFactory(PlaggyJbaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

    /**
     * Defers the build: the supplier lambda captures the builder and turns it into an EntityType
     * only when the deferred register is asked for it during registration. The same string is used
     * as the registry key and passed to m_20712_, which keeps the two names in step. T ties the
     * returned RegistryObject to the builder's entity class, so ASUNA is typed
     * EntityType<AsunaEntity> without a cast at the call site.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // The cast only restates T and is erased at run time, so no check happens here.
        return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
    }

    /**
     * Runs once during common setup, after registration, so the constants are bound by the time
     * the queued work runs.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // FMLCommonSetupEvent handlers may run alongside other mods' setup on worker threads.
        // enqueueWork moves the calls to the main thread, where they run one after another in the
        // listed order.
        event.enqueueWork(() -> {
            // There is one call for each MONSTER-category constant, 36 in all, in the same order
            // as the field declarations. BULLET, MAGIC and ARROW have none. A creature class left
            // out of this list just never has its static init run, and no error reports it.
            AsunaEntity.init();
            NiomusEntity.init();
            NagakoEntity.init();
            HuTaoEntity.init();
            EulaEntity.init();
            JeanEntity.init();
            MelusineEntity.init();
            JorgeEntity.init();
            BocchiEntity.init();
            AstolfoEntity.init();
            AsunaJbaEntity.init();
            EugeoEntity.init();
            KleeEntity.init();
            MashEntity.init();
            StreaJbaEntity.init();
            SilicaJbaEntity.init();
            RainJbaEntity.init();
            LizSaoEntity.init();
            TiagoJbaEntity.init();
            JorgeJbaEntity.init();
            BeniJbaEntity.init();
            MelusineJbaEntity.init();
            AtalantaJbaEntity.init();
            NunoJbaEntity.init();
            MoreiraJbaEntity.init();
            GardeteJbaEntity.init();
            TamamoJbaEntity.init();
            KoyanJbaEntity.init();
            IllyaJbaEntity.init();
            RainEntity.init();
            ArlecchinoEntity.init();
            ZaniEntity.init();
            DerekEntity.init();
            DerekJbaEntity.init();
            NiomusJbaEntity.init();
            PlaggyJbaEntity.init();
        });
    }

    /**
     * This event fires after the entity-type registry is filled, which is why each .get() below
     * returns a bound type. Calling get() on these RegistryObjects before registration would throw
     * instead.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each put pairs a registered type with the builder its class returns from
        // createAttributes, finished with m_22265_. This list covers the same 36 creature types as
        // init and leaves out the three MISC types. A creature type whose put is missing has no
        // default attributes, and creating one of that type then fails.
        event.put(ASUNA.get(), AsunaEntity.createAttributes().m_22265_());
        event.put(NIOMUS.get(), NiomusEntity.createAttributes().m_22265_());
        event.put(NAGAKO.get(), NagakoEntity.createAttributes().m_22265_());
        event.put(HU_TAO.get(), HuTaoEntity.createAttributes().m_22265_());
        event.put(EULA.get(), EulaEntity.createAttributes().m_22265_());
        event.put(JEAN.get(), JeanEntity.createAttributes().m_22265_());
        event.put(MELUSINE.get(), MelusineEntity.createAttributes().m_22265_());
        event.put(JORGE.get(), JorgeEntity.createAttributes().m_22265_());
        event.put(BOCCHI.get(), BocchiEntity.createAttributes().m_22265_());
        event.put(ASTOLFO.get(), AstolfoEntity.createAttributes().m_22265_());
        event.put(ASUNA_JBA.get(), AsunaJbaEntity.createAttributes().m_22265_());
        event.put(EUGEO.get(), EugeoEntity.createAttributes().m_22265_());
        event.put(KLEE.get(), KleeEntity.createAttributes().m_22265_());
        event.put(MASH.get(), MashEntity.createAttributes().m_22265_());
        event.put(STREA_JBA.get(), StreaJbaEntity.createAttributes().m_22265_());
        event.put(SILICA_JBA.get(), SilicaJbaEntity.createAttributes().m_22265_());
        event.put(RAIN_JBA.get(), RainJbaEntity.createAttributes().m_22265_());
        event.put(LIZ_SAO.get(), LizSaoEntity.createAttributes().m_22265_());
        event.put(TIAGO_JBA.get(), TiagoJbaEntity.createAttributes().m_22265_());
        event.put(JORGE_JBA.get(), JorgeJbaEntity.createAttributes().m_22265_());
        event.put(BENI_JBA.get(), BeniJbaEntity.createAttributes().m_22265_());
        event.put(MELUSINE_JBA.get(), MelusineJbaEntity.createAttributes().m_22265_());
        event.put(ATALANTA_JBA.get(), AtalantaJbaEntity.createAttributes().m_22265_());
        event.put(NUNO_JBA.get(), NunoJbaEntity.createAttributes().m_22265_());
        event.put(MOREIRA_JBA.get(), MoreiraJbaEntity.createAttributes().m_22265_());
        event.put(GARDETE_JBA.get(), GardeteJbaEntity.createAttributes().m_22265_());
        event.put(TAMAMO_JBA.get(), TamamoJbaEntity.createAttributes().m_22265_());
        event.put(KOYAN_JBA.get(), KoyanJbaEntity.createAttributes().m_22265_());
        event.put(ILLYA_JBA.get(), IllyaJbaEntity.createAttributes().m_22265_());
        event.put(RAIN.get(), RainEntity.createAttributes().m_22265_());
        event.put(ARLECCHINO.get(), ArlecchinoEntity.createAttributes().m_22265_());
        event.put(ZANI.get(), ZaniEntity.createAttributes().m_22265_());
        event.put(DEREK.get(), DerekEntity.createAttributes().m_22265_());
        event.put(DEREK_JBA.get(), DerekJbaEntity.createAttributes().m_22265_());
        event.put(NIOMUS_JBA.get(), NiomusJbaEntity.createAttributes().m_22265_());
        // PLAGGY_JBA closes the list. Each put is keyed by its EntityType, so the order of the
        // calls has no effect on the result.
        event.put(PLAGGY_JBA.get(), PlaggyJbaEntity.createAttributes().m_22265_());
    }
}
