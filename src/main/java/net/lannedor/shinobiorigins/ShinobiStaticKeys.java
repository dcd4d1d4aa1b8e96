/*
 * Collects the string keys that name values and config options, so code that reads them and code
 * that writes them share one spelling. Keys are grouped by feature under the existing comments.
 * None of the fields is final, so any code can reassign a key while running, and every later use
 * then sees the new text.
 */
package net.lannedor.shinobiorigins;

public class ShinobiStaticKeys {
    /**
     * Each key's text is case-sensitive as written, for example "Infested_stage" with a lower-case
     * s, so uses must go through these fields rather than retyped strings.
     */
    public static String INFESTED = "Infested";
    public static String INFESTED_STAGE = "Infested_stage";
    public static String TOMOE = "Tomoe";
    /**
     * MAX_EVO and CUR_EVO form a maximum/current pair, as do the awaken and evolve keys below.
     * Each pair shares a prefix and differs only in its _Max or _Current suffix.
     */
    public static String MAX_EVO = "Max_Evolution";
    public static String CUR_EVO = "Current_Evolution";
    public static String AWAKEN_TOMOE_MAX = "Awaken_Tomoe_Max";
    public static String AWAKEN_TOMOE_CUR = "Awaken_Tomoe_Current";
    public static String EVO_TOMOE_MAX = "Evolve_Tomoe_Max";
    public static String EVO_TOMOE_CUR = "Evolve_Tomoe_Current";
    public static String AWAKEN_MANGEKYO_MAX = "Awaken_Mangekyo_Max";
    public static String AWAKEN_MANGEKYO_CUR = "Awaken_Mangekyo_Current";
    public static String OWNER_NAME = "Owner_Name";
    public static String TAG_TO_NEW_OWNER = "TagToNewOwner";
    public static String DISABLE_ICE_WALK = "DisableIceWalk";
    public static String DISABLE_ICE_SENBON = "DisableIceSenbon";
    public static String DODGECHANCE_DISPLAY = "DodgeChanceDisplay";
    /**
     * Unlike the mixed-case keys around it, this key and ASSIGN_RANDOM_DNA use upper case with
     * underscores, matching their field names.
     */
    public static String OVERRIDE_RENDERING = "OVERRIDE_RENDERING";
    public static String ASSIGN_RANDOM_DNA = "ASSIGN_RANDOM_DNA";

    /**
     * Holds exactly the same text as MAX_NINJA_XP_CONFIG, so both fields address the same entry.
     */
    public static String MAX_NINJA_XP = "MaxNinjaXP";

    public static String CAN_USE_SAME_OWNERS_FOR_EMS = "CanUseSameOwnersForEMS";

    //Various config options - Tomoe Evolution
    public static String EVOLVE_TOMOE_METHOD_CONFIG = "EvolveTomoeMethod";
    /**
     * The groups for Tomoe evolve, Tomoe awaken and Mangekyo awaken follow one pattern: a method
     * key, a kill type key, then Min and Max keys with the same prefix.
     */
    public static String EVOLVE_TOMOE_KILL_TYPE_CONFIG = "EvolveTomoeKillType";
    public static String EVOLVE_TOMOE_METHOD_MIN_CONFIG = "EvolveTomoeMethodMin";
    public static String EVOLVE_TOMOE_METHOD_MAX_CONFIG = "EvolveTomoeMethodMax";

    //Various config options - Tomoe Awaken
    public static String AWAKEN_TOMOE_METHOD_CONFIG = "AwakenTomoeMethod";
    public static String AWAKEN_TOMOE_KILL_TYPE_CONFIG = "AwakenTomoeKillType";
    public static String AWAKEN_TOMOE_METHOD_MIN_CONFIG = "AwakenTomoeMethodMin";
    public static String AWAKEN_TOMOE_METHOD_MAX_CONFIG = "AwakenTomoeMethodMax";

    //Various config options - Mangekyo Awaken
    public static String AWAKEN_MANGEKYO_METHOD_CONFIG = "AwakenMangekyoMethod";
    public static String AWAKEN_MANGEKYO_KILL_TYPE_CONFIG = "AwakenMangekyoKillType";
    public static String AWAKEN_MANGEKYO_METHOD_MIN_CONFIG = "AwakenMangekyoMethodMin";
    public static String AWAKEN_MANGEKYO_METHOD_MAX_CONFIG = "AwakenMangekyoMethodMax";

    //Tomoe evolution min/max
    public static String EVO_TOMOE_METHOD_MIN_CONFIG = "EvolveTomoeMethodMin";
    public static String EVO_TOMOE_METHOD_MAX_CONFIG = "EvolveTomoeMethodMax";

    //Misc
    public static String REROLL_WEBHOOK_CONFIG = "RerollWebhook";
    public static String START_AS_NINJA_CONFIG = "StartAsNinja";
    public static String START_WITH_KG_CONFIG = "StartWithKG";
    public static String START_WITH_JUTSU_CONFIG = "StartWithJutsu";

    //Chakra charging config
    public static String CAN_CHAKRA_CHARGE_CONFIG = "CanChakraCharge";
    public static String CHAKRA_CHARGE_TYPE_CONFIG = "ChakraChargeType";
    public static String CHAKRA_CHARGE_DELAY_CONFIG = "ChakraChargeDelay";
    public static String CHAKRA_CHARGE_PERCENT_CONFIG = "ChakraChargePercent";
    public static String CHAKRA_CHARGE_AMOUNT_CONFIG = "ChakraChargeAmount";

    //XP Penalty Config
    public static String XP_DEATH_PENALTY_CONFIG = "XPDeathPenalty";
    public static String XP_PENALTY_PERCENT_CONFIG = "XPPenaltyPercent";
    public static String XP_PENALTY_THRESHOLD_CONFIG = "XPPenaltyThreshold";

    //XP/Base HP Config
    public static String MAX_NINJA_XP_CONFIG = "MaxNinjaXP";
    public static String MAX_HEALTH_CONFIG = "MaxHealth";

    //Susanoo rendering config
    public static String USE_CANNON_SUSANOO_COLORS_CONFIG = "UseCanonSusanooColors";

    //KG Reroll Config
    public static String KG_REROLL_CRAFTABLE_CONFIG = "KGRerollCraftable";

    public static String CAN_OBTAIN_GATES_CONFIG = "CanObtainGates";

    //Clan Probabilities config options
    public static String RINNEGAN_CHANCE_CONFIG = "RinneganChance";
    public static String WOOD_CHANCE_CONFIG = "WoodChance";

    public static String REPLACE_AHZNB_DOJUTSU = "ReplaceAHZNBDojutsu";

    //Movement config
    public static String CAN_MOVE_DURING_CHAKRA_CHARGE = "CanMoveDuringChakraCharge";

    //Item entity config
    public static String ENTITY_ITEM_INVULNERABILITY = "EntityItemVulnerability";

    //Reroll config
    public static String REROLL_ADJUSTS_ADVANCEMENTS = "RerollAdjustsAdvancements";

    public static String ENABLE_DEV_GAG_MOVES = "EnableDevGagMoves";
}
