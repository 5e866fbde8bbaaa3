/*
 * Builds feng shui guidance tables on demand. A caller passes a trigram index from 0 to 7 and gets
 * back a new map from the eight compass keys "N", "NE", "E", "SE", "S", "SW", "W" and "NW" to a
 * TriagramDirectionObject that holds a title, a description and a list of FengshuiTip entries. The
 * public lookup uses a switch to pick one of eight private builders. Each builder creates its
 * eight direction objects, appends their tips, puts them into a fresh HashMap and returns it.
 * Nothing is kept between calls, so calls may come in any order and every result is independent.
 */
package com.dalbetra.app.baguacompass.core;

import com.dalbetra.app.baguacompass.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the class holds no instance state, so it is used without creating an
 * object. Each table request rebuilds its data from scratch, so nothing is cached or shared
 * between callers.
 */
public class DataManagement {
    /**
     * Item ids start at 1 and rise by one per line up to 38, with no gaps or repeats, so each
     * integer names a single item. A new item would need 39 or higher to stay distinct. The tips
     * built below carry only text and a drawable id, not one of these ids.
     */
    public static int kMONEY_PLANT = 1;
    public static int kCHINESE_DRAGON = 2;
    public static int kWEALTH_TOAD = 3;
    public static int kLAUGHING_BUDDHA = 4;
    public static int kWATER_FEATURE = 5;
    public static int kCRYSTAL = 6;
    public static int kFLOWERS = 7;
    public static int kMANDARIN_DUCK = 8;
    public static int kPHOENIX = 9;
    public static int kMONEY_TURTLE = 10;
    public static int kELEPHANT = 11;
    public static int kPICTURE_OF_FISH = 12;
    public static int kI_CHING_COINS = 13;
    public static int kBRASS_KUAN_YIN = 14;
    public static int kPRECIOUS_GOURDS = 15;
    public static int kEIGHT_IMMORTALS = 16;
    public static int kI_PI_YAO = 17;
    public static int kSIX_HAPPY_BUDDHA = 18;
    public static int kTORTOISES_OF_HARMONY = 19;
    public static int kWOODEN_OBJECTS = 20;
    public static int kTEMPLE_LION_PLAQUE = 21;
    public static int kQI_LIN = 22;
    public static int kEARTH_ELEMENT = 23;
    public static int kTIGER = 24;
    public static int kKUAN_KUNG = 25;
    public static int kTORTOISE = 26;
    public static int kDRAGON_TURTLE = 27;
    public static int kWIND_CHIMES = 28;
    public static int kWEALTH_FISH = 29;
    public static int kEVERGREEN_PLANTS = 30;
    public static int kFUK_LUK_SAU = 31;
    public static int kFU_DOGS = 32;
    public static int kHORSE_ICHING = 33;
    public static int kAQUARIUM = 34;
    public static int kGREEN_DRAGON = 35;
    public static int kHORSE_OF_SUCCESS = 36;
    public static int kNATURAL_SCENERY = 37;
    /**
     * This is the highest id in the block. Counting from kMONEY_PLANT at 1, there are thirty-eight
     * constants in all.
     */
    public static int kFOUR_HEAVENLY_KINGS = 38;

    // Trigram index order: Qian, Dui, Li, Zhen, Xun, Kan, Gen, Kun
    public static Map<String, TriagramDirectionObject> getTrigramDiectionByTrigram(int trigram) {
        // The index selects a builder by its position in the order given above. For example,
        // trigram 5 reaches case 5 and returns the Kan table, where the "SE" key is Prosperity and
        // the "SW" key is Death. Every case calls a builder that allocates a new map and new
        // entries, so two calls with the same index return the same data in separate objects.
        switch (trigram) {
            case 0:
                // Index 0 reaches the Qian builder, whose compass assignments are listed in that
                // builder's own doc comment.
                return getDirectionOfQUIAN();
            case 1:
                // Index 1 reaches the Dui builder. It reuses the Qian wording entry for entry but
                // under different compass keys, for example Prosperity on "NW" rather than "W".
                return getDirectionOfDUI();
            case 2:
                // Index 2 reaches Li. Across the eight builders, each label sits on each compass
                // key exactly once. Prosperity, for instance, falls on W, NW, E, S, N, SE, SW and
                // NE for indices 0 through 7. If one table's key for a label changed on its own,
                // two tables would then share that key for the label.
                return getDirectionOfLI();
            case 3:
                // Index 3 reaches Zhen, whose Stability entry is keyed "E". Stability also takes a
                // different key in every table: NW, W, S, E, SE, N, NE and SW for indices 0 to 7.
                return getDirectionOfZHEN();
            case 4:
                // Index 4 reaches Xun, which holds the longest tip list in the class: five tips
                // under its "S" Health entry.
                return getDirectionOfXUN();
            case 5:
                // Index 5 reaches Kan. The switch order does not follow the declaration order of
                // the builders below (Li, Zhen, Xun, Kun, Qian, Dui, Gen, Kan), so the
                // index-to-trigram mapping exists only in these cases.
                return getDirectionOfKAN();
            case 6:
                // Index 6 reaches Gen, whose "SW" Prosperity and "SE" Death entries carry four
                // tips each.
                return getDirectionOfGEN();
            case 7:
                // Index 7 is the last valid value and reaches Kun.
                return getDirectionOfKUN();
            // Any index outside 0 to 7, such as -1 or 8, lands here and yields null rather than
            // throwing. A caller must test the result before calling get on it, or it will hit a
            // NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Builds the Li table: Prosperity E, Health SE, Longevity N, Stability S, then the
     * inauspicious Mishap NE, Spook W, Irritation SW and Death NW. Each direction object is
     * created and filled with tips before any of them is put into the map, so the returned map
     * never holds a half-filled entry.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfLI() {
        // A new HashMap per call keeps one caller's changes out of another's result. HashMap
        // iteration does not follow the put order below, so a caller that lists directions in a
        // fixed sequence must look up the keys in its own order.
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();
        // Every direction object in this class is built with the same two leading arguments, 1 and
        // 1, so they never tell entries apart; the map key and title do. Titles follow one
        // pattern: an English label, a romanized name and Chinese characters, joined by bullet
        // separators.
        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction brings in money and achievement.");
        // Tips are appended through getTips() in the order they are written. Each FengshuiTip
        // takes the tip text, a drawable resource id for its picture and a third argument, which
        // is null for every tip in this class.
        triagramDirectionE.getTips().add(new FengshuiTip("The main door of the house should face this direction.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Use this direction while sleeping and working.", R.drawable.img_yinyang, null));
        // Only this tip of the Prosperity entry names an object. Its icon_money_toad image is also
        // used by wealth-toad tips in the Gen and Kan tables, since drawable ids are shared freely
        // across entries and tables.
        triagramDirectionE.getTips().add(new FengshuiTip("Display the Horse of Success or the Money Toad in this direction.", R.drawable.icon_money_toad, null));
        // The Health title string is identical in all eight tables. Descriptions are written per
        // table, and only Qian and Dui share the same Health description.
        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction is meant for good health.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a water feature - a fountain or an aquarium with 1 black fish and 8 gold fishes in this direction.", R.drawable.icon_aquarium, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Hang a crystal ball.", R.drawable.icon_crystal_balls, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a Money Plant or a plant with round leaves in this direction.", R.drawable.icon_money_plant, null));
        // Longevity here is keyed "N" and carries two tips, as does the "SW" entry; the other six
        // Li entries have three each.
        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction helps in establishing strong bonds.");
        triagramDirectionN.getTips().add(new FengshuiTip("Sleep with the head pointing in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Enhance the love-life by placing a pair of Mandarin Ducks or Chinese Scroll of Mandarin Ducks.", R.drawable.icon_mandarin_ducks_wood, null));
        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction helps in personal development and well-being.");
        triagramDirectionS.getTips().add(new FengshuiTip("Spend time in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Activate the fire element by hanging a photograph of the Phoenix.", R.drawable.icon_phoenix, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place a Dragon Headed Turtle or a set of Elephants in this direction.", R.drawable.icon_dragon_turtle, null));
        // From here on every description calls its direction inauspicious. In all eight builders
        // the four auspicious labels are created first, and Mishap, Spook, Irritation and Death
        // follow in that order, even though their compass keys follow no fixed order.
        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction brings obstacles and disappointments.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Do not face this direction while working or sleeping.", R.drawable.img_yinyang, null));
        // icon_qi_lin also illustrates tips under "SW" here and in the Qian and Dui tables, so
        // changing that drawable changes all of them at once.
        triagramDirectionNE.getTips().add(new FengshuiTip("Place a pair of Qi-Lin in this direction to reduce the effect of the negative energy.", R.drawable.icon_qi_lin, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Display a picture of natural scenery in this direction.", R.drawable.icon_natural_scene, null));
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction brings disagreements, backstabbing, deceit and misunderstanding.");
        triagramDirectionW.getTips().add(new FengshuiTip("Do not work facing this direction.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Place Kuan Kung or the Four Heavenly Kings in this direction to guard against unscrupulous colleagues.", R.drawable.icon_kuan_kung, null));
        // img_yinyang is the picture for advice about where to sleep, work or put a room, as here
        // and in the first "SW" tip below.
        triagramDirectionW.getTips().add(new FengshuiTip("This area can be made into a toilet or a storeroom for protection against the negative energy.", R.drawable.img_yinyang, null));
        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction brings in legal hassles. It also brings bodily harm like accidents and surgeries with its negative energy.");
        triagramDirectionSW.getTips().add(new FengshuiTip("This area can be made into a toilet or a storeroom.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place a pair of Qi Lin in this direction.", R.drawable.icon_qi_lin, null));
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This is the vilest inauspicious direction. It brings in career downfall, health issues and relationship problems.");
        triagramDirectionNW.getTips().add(new FengshuiTip("Do not spend time in this area.", R.drawable.img_yinyang, null));
        // The water_fe drawable used for this tip also appears on water-feature tips in Zhen's "E"
        // entry and Xun's "N" entry.
        triagramDirectionNW.getTips().add(new FengshuiTip("Display a water feature.", R.drawable.water_fe, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Hang crystals in this direction to lessen the negative energy.", R.drawable.icon_crystal_globe, null));

        // There are exactly eight puts, one per compass key, and the keys are upper-case
        // abbreviations. Map.put replaces an existing value, so a repeated key would silently drop
        // one direction and leave another key absent; any edit must keep all eight keys distinct.
        // Lookups are case-sensitive, so get("e") returns null.
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);

        // The returned map always has size 8. The caller owns it and can change it without
        // affecting later calls, because the next call builds everything again.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Zhen table: Prosperity S, Health N, Longevity SE, Stability E; then Mishap SW,
     * Spook NW, Irritation NE and Death W. Stability, Spook and Death carry four tips each,
     * Longevity two, and the rest three.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfZHEN() {
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();
        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction should be energized to have a successful career and wealth.");
        triagramDirectionS.getTips().add(new FengshuiTip("Display statue of horses that are surrounded by I Ching Coins and golden ingots.", R.drawable.icon_horse_iching_coins, null));
        triagramDirectionS.getTips().add(new FengshuiTip("The main door of one’s house or workplace should face this direction.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Sleep with head in this direction. Face this direction while working to attract wealth.", R.drawable.img_yinyang, null));
        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction promotes good health and also provides relief from illness.");
        triagramDirectionN.getTips().add(new FengshuiTip("Sleep with the head pointing in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Place an aquarium or any water feature in this direction.", R.drawable.icon_aquarium, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Place Tortoises of harmony in this direction to enhance the health conditions.", R.drawable.icon_tortoise_of_hamony, null));
        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction enhances harmony in relationships.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a wooden pair of Mandarin ducks, the Chinese Scroll for love or the Rose Quartz Crystal Ducks in this direction.", R.drawable.icon_mandarin_ducks_wood, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place any green plant in this area.", R.drawable.icon_evergreen_plants, null));
        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction provides mental clarity and calmness.");
        triagramDirectionE.getTips().add(new FengshuiTip("Place images of green dragon in this area.", R.drawable.icon_green_dragon, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Place water feature in this area.", R.drawable.water_fe, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Spend more time in this area. Sleep with the head pointing in this direction.", R.drawable.img_yinyang, null));
        // This is the fourth tip on "E". Across the class, tip counts per entry range from two to
        // five, so anything that shows tips has to follow each list's own length rather than
        // assume a fixed count.
        triagramDirectionE.getTips().add(new FengshuiTip("Place Jade and the Three Star Gods in this area.", R.drawable.icon_fuk_luk_sau, null));
        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction leads to bad luck and mischief. Negative energy increases hardships and failure.");
        // The drawables icon_i_ching_coins_sword here and icon_i_ching_coins_wind_chime on the "W"
        // entry appear nowhere else in the class.
        triagramDirectionSW.getTips().add(new FengshuiTip("Hang an I Ching Coin sword.", R.drawable.icon_i_ching_coins_sword, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("If there is any door or window in this direction do not use it.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Do not place any crystals or earth element in this direction.", R.drawable.img_yinyang, null));
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction causes misunderstanding and deceit.");
        triagramDirectionNW.getTips().add(new FengshuiTip("This area is ideal for building a toilet.", R.drawable.img_yinyang, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Do not place any flowers in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Display a wind chime in this area.", R.drawable.icon_wind_chimes, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Place an I Ching Coin in this direction to reduce the negative energy.", R.drawable.icon_six_i_ching_coins, null));
        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction causes physical harm like surgeries with its negative energy.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Do not have any aquarium in this direction.", R.drawable.img_yinyang, null));
        // icon_temple_lion_plaque pictures the Irritation entry here, in Xun under "W" and in Gen
        // under "E", so the same drawable follows that label across three tables.
        triagramDirectionNE.getTips().add(new FengshuiTip("Display Temple Lions in this direction.", R.drawable.icon_temple_lion_plaque, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Place Six I Ching Coins if there is a bedroom in this direction.", R.drawable.icon_six_i_ching_coins, null));
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This inauspicious direction is the worst direction. It troubles financial stability, health and relationships with its negative energy.");
        triagramDirectionW.getTips().add(new FengshuiTip("Do not use the doors in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Hang an I Ching Coin Wind chime in this direction.", R.drawable.icon_i_ching_coins_wind_chime, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Do not place any water feature in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Place a pair of Fu Dogs facing this direction.", R.drawable.icon_fu_dogs, null));

        // Keys are put in the order the objects were built. With a HashMap this order affects
        // neither lookup nor iteration, so reordering these lines changes nothing for callers.
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("W", triagramDirectionW);

        // Returns all eight entries; a fresh copy is built on each call.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Xun table: Prosperity N, Health S, Longevity E, Stability SE; then Mishap NW,
     * Spook SW, Irritation W and Death NE. Spook, Death and Stability have two tips each, while
     * Prosperity has four.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfXUN() {
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();
        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction enhances career prospects and brings in good luck and success.");
        triagramDirectionN.getTips().add(new FengshuiTip("Face this direction while doing any activity.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Hang Wind chimes (6 metal rods) in this direction to enhance the positive energy.", R.drawable.icon_wind_chimes, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Display any water feature in this direction.", R.drawable.water_fe, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Place statues of Wealth Fish.", R.drawable.icon_wealth_fish, null));
        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction improves health conditions and promotes longevity.");
        // The Health entry under "S" gets five tips, the most of any entry in this class; every
        // other entry holds two to four.
        triagramDirectionS.getTips().add(new FengshuiTip("If there is any room in this area sleep there to improve health conditions.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place statues of Sau and Quan Yin that symbolize longevity.", R.drawable.icon_sau, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Use doors that are placed in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Bright red flowers can also be placed in this direction.", R.drawable.icon_red_flowers, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Evergreen plants enhance the Fire element of South.", R.drawable.icon_evergreen_plants, null));
        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction helps in developing good bonds, both romantic and professional.");
        // icon_chinese_dragon is shared with Prosperity tips in Qian and Dui and with two Kan
        // entries.
        triagramDirectionE.getTips().add(new FengshuiTip("Place a Chinese Dragon statue or any water feature in this area.", R.drawable.icon_chinese_dragon, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Working in this area will improve relationship with co-workers.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("To enhance love-life, place a pair of Mandarin Ducks.", R.drawable.icon_mandarin_ducks, null));
        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction brings in mental clarity and personal development.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Study in this direction. Spend more time in this direction.", R.drawable.img_yinyang, null));
        // icon_eight_immortals also appears in Gen's "NE" Stability entry and Kan's "NW"
        // Irritation entry.
        triagramDirectionSE.getTips().add(new FengshuiTip("Display a statue of Eight Immortals or Wealth Fish in this area.", R.drawable.icon_eight_immortals, null));
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction increases the obstacles in life with its negative energy.");
        triagramDirectionNW.getTips().add(new FengshuiTip("To combat the negative energies of this direction place a pair of Fu Dogs.", R.drawable.icon_fu_dogs, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Never face this direction and work.", R.drawable.img_yinyang, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Hang crystal balls in this direction.", R.drawable.icon_crystal_balls, null));
        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction causes backstabbing and deceit with its negative energy.");
        triagramDirectionSW.getTips().add(new FengshuiTip("Do not work or spend any time facing this direction.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place a Dragon Turtle or a Laughing Buddha in this area.", R.drawable.icon_dragon_turtle, null));
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction causes trouble in relationships with its negative energy. Also attracts legal hassles.");
        triagramDirectionW.getTips().add(new FengshuiTip("Place a Lions Head plaque facing this direction.", R.drawable.icon_temple_lion_plaque, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Never put any earth element in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Make this area the toilet to combat its negative energy.", R.drawable.img_yinyang, null));
        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "It is the most dangerous inauspicious direction that causes financial instability, health problems, and set-back in career.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Do not work in this area.", R.drawable.img_yinyang, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Place a wind chime or a statue of Kuan Kung in this area.", R.drawable.icon_kuan_kung, null));

        // Eight distinct keys again, so the returned map's size stays 8.
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        // Returned straight after the last put. Like every builder, the result holds all eight
        // compass keys.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Kun table: Prosperity NE, Health W, Longevity NW, Stability SW; then Mishap E,
     * Spook SE, Irritation S and Death N. Health, Longevity, Mishap and Death have two tips each;
     * the others have three.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfKUN() {
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();
        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction is meant for money and success.");
        triagramDirectionNE.getTips().add(new FengshuiTip("This area should be kept clean. Work in this direction", R.drawable.img_yinyang, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("The main door of workplace and house should face this direction to bring in wealth.", R.drawable.img_yinyang, null));
        // icon_crystal_balls is shared with Li's "SE" Health entry and Xun's "NW" Mishap entry.
        triagramDirectionNE.getTips().add(new FengshuiTip("Place 8 Crystal balls to enhance the effect of this direction.", R.drawable.icon_crystal_balls, null));
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction is for good health.");
        triagramDirectionW.getTips().add(new FengshuiTip("Sleep with the head in this direction to improve health conditions. Therefore placing the bedroom in this area of the house will be beneficial.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Place Hang Wuloo or precious gourds in this direction to enhance health conditions for the better.", R.drawable.icon_precious_gourds, null));
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction helps in building up stronger bonds both professionally and personally.");
        triagramDirectionNW.getTips().add(new FengshuiTip("Place tortoise in this direction. It symbolizes longevity and a fit life.", R.drawable.icon_tortoise, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Place Mandarin Ducks in the northwest corner of the house or bedroom.", R.drawable.icon_mandarin_ducks, null));
        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction helps in bringing good luck and prosperity.");
        triagramDirectionSW.getTips().add(new FengshuiTip("Display any water feature like a fountain or an aquarium in this direction.", R.drawable.img_yinyang, null));
        // icon_dragon_turtle also pictures tips in Li's "S" Stability entry and Xun's "SW" Spook
        // entry.
        triagramDirectionSW.getTips().add(new FengshuiTip("Display a Dragon Turtle. It will provide stability and protection.", R.drawable.icon_dragon_turtle, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Display a crystal globe in this direction.", R.drawable.icon_crystal_globe, null));
        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction brings in bad luck.");
        triagramDirectionE.getTips().add(new FengshuiTip("Make this area a store room or kitchen. Do not work in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Never plage a water feature in this area", R.drawable.img_yinyang, null));
        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction causes treachery and misunderstanding with its negative energy.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not work in this direction as it will cause loss.", R.drawable.img_yinyang, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Display elements of earth in this area, for example, porcelain vases and earthenware. This weakens the negative energy of this area.", R.drawable.icon_crystal_lotus, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Display a Kuan Kung statue in this direction. It will provide protection against treachery.", R.drawable.icon_kuan_kung, null));
        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction with its negative energy can cause bodily harms.");
        triagramDirectionS.getTips().add(new FengshuiTip("Make a storeroom in this area if possible. Otherwise do not use this area.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Never sleep in this direction as it may affect health.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("The main door of the workplace or main door should not face this direction.", R.drawable.img_yinyang, null));
        // The Death entry under "N" holds two tips, both telling what not to do, and both use
        // img_yinyang.
        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This is the worst inauspicious direction. It causes harm to all the spheres of life with its negative energy.");
        triagramDirectionN.getTips().add(new FengshuiTip("Do not perform any activity in this area.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Do not place any water feature in this direction.", R.drawable.img_yinyang, null));

        // Same eight keys as every other table, put once each.
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("N", triagramDirectionN);

        // Kun is index 7, the last case in the switch.
        return triagramDirectionObjectMap;
    }

    /**
     * Table for Qian, index 0, the first case in the switch: Prosperity W, Health NE, Longevity
     * SW, Stability NW; Mishap SE, Spook E, Irritation N, Death S.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfQUIAN() {
        // Built like the other tables: one new map and eight entries, each filled with its tips
        // before being put. Entries here carry two to four tips.
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();

        // The title, description, tip texts and images of each labelled entry in this builder are
        // repeated word for word in the Dui builder under a different compass key. An edit to one
        // copy does not reach the other.
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction brings in success, good luck and wealth.");
        triagramDirectionW.getTips().add(new FengshuiTip("The main door of the workplace and house should face this direction. It will bring in success.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Place a Chinese Dragon or Laughing Buddha in this direction.", R.drawable.icon_chinese_dragon, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Work in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Place a pair of Qi Lins in this direction.", R.drawable.icon_qi_lin, null));

        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction targets health and well-being.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Sleep in this direction. Bed room in this place is best, If there is a door facing this direction use it.", R.drawable.img_yinyang, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Place objects made from earth element such as pots or semi-precious stones.", R.drawable.img_yinyang, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Place a pair of Precious Grourds (Wollo) by the bed-side.", R.drawable.icon_precious_gourds, null));

        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction improves relationships at work and home.");
        // Two duck drawables exist: icon_mandarin_ducks, used here and in Xun, Kun, Dui and Gen,
        // and icon_mandarin_ducks_wood, used in Li and Zhen.
        triagramDirectionSW.getTips().add(new FengshuiTip("Hang a Chinese scroll of Mandarin Ducks or a pair of Mandarin ducks should be placed in this direction.", R.drawable.icon_mandarin_ducks, null));
        // icon_rose_quartz_heart appears only here and in the matching Dui entry.
        triagramDirectionSW.getTips().add(new FengshuiTip("Rose Quartz Hearts or Jade Double Happiness Charm can also be placed.", R.drawable.icon_rose_quartz_heart, null));

        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction brings in calmness of mind and mental stability.");
        // icon_elephant is shared with Dui's "W" entry and Kan's "N" Stability entry.
        triagramDirectionNW.getTips().add(new FengshuiTip("Display statues or paintings of Tiger or Elephants in this direction.", R.drawable.icon_elephant, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Tortoises of Harmony can also be placed in this direction.", R.drawable.icon_tortoise_of_hamony, null));

        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction leads to sufferings and disappointment.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not keep clocks in this area. And keep this area is clean", R.drawable.img_yinyang, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a pair of Qi Lins or Laughing Buddha in this area to prevent the negative energy.", R.drawable.icon_qi_lin, null));

        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction leads to confusion and misinterpretation.");
        triagramDirectionE.getTips().add(new FengshuiTip("Do not sleep in this area.", R.drawable.img_yinyang, null));
        // icon_crystal_lotus also appears in Dui's "S" entry and Kun's "SE" Spook entry.
        triagramDirectionE.getTips().add(new FengshuiTip("Place a 5 clear Crystal Quartz Semi-Precious Stones or Crystal Lotus in this area." , R.drawable.icon_crystal_lotus, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Place a statue of Quan Yin to reduce the negative energy.", R.drawable.icon_brass_kuan_yin, null));

        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction attracts legal hassles. It also spoils relations.");
        triagramDirectionN.getTips().add(new FengshuiTip("Do not conduct a meeting facing this direction.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Do not enter a house through a door placed in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Place a statue of Kuan Kung to nullify the negative energy.", R.drawable.icon_kuan_kung, null));

        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This inauspicious direction is the nastiest and should be avoided at all costs.");
        triagramDirectionS.getTips().add(new FengshuiTip("Do not work in this direction. If possible have a kitchen in this area.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("The main door of the workplace or home should not face this direction.", R.drawable.img_yinyang, null));

        // These puts fix Qian's layout; the builder's doc comment restates it, so both need
        // updating together.
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("S", triagramDirectionS);

        // Qian is index 0, the first case in the switch.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Dui table: Prosperity NW, Health SW, Longevity NE, Stability W; then Mishap N,
     * Spook S, Irritation SE and Death E. Titles, descriptions, tip texts and images match the
     * Qian builder label for label; only the compass keys differ.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfDUI() {
        // Nothing here calls the Qian builder, and the shared wording is written out again. To
        // keep the two tables alike, a change must be made in both builders.
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();

        // Qian's "W" Prosperity entry reappears here under "NW". The other moves are NE to SW, SW
        // to NE, NW to W, SE to N, E to S, N to SE and S to E.
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction brings in success, good luck and wealth.");
        triagramDirectionNW.getTips().add(new FengshuiTip("The main door of the workplace and house should face this direction. It will bring in success.", R.drawable.img_yinyang, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Place a Chinese Dragon or Laughing Buddha in this direction.", R.drawable.icon_chinese_dragon, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Work in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Place a pair of Qi Lins in this direction.", R.drawable.icon_qi_lin, null));

        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction targets health and well-being.");
        triagramDirectionSW.getTips().add(new FengshuiTip("Sleep in this direction. Bed room in this place is best, If there is a door facing this direction use it.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place objects made from earth element such as pots or semi-precious stones.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place a pair of Precious Grourds (Wollo) by the bed-side.", R.drawable.icon_precious_gourds, null));

        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction improves relationships at work and home.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Hang a Chinese scroll of Mandarin Ducks or a pair of Mandarin ducks should be placed in this direction.", R.drawable.icon_mandarin_ducks, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Rose Quartz Hearts or Jade Double Happiness Charm can also be placed.", R.drawable.icon_rose_quartz_heart, null));

        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction brings in calmness of mind and mental stability.");
        triagramDirectionW.getTips().add(new FengshuiTip("Display statues or paintings of Tiger or Elephants in this direction.", R.drawable.icon_elephant, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Tortoises of Harmony can also be placed in this direction.", R.drawable.icon_tortoise_of_hamony, null));

        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction leads to sufferings and disappointment.");
        triagramDirectionN.getTips().add(new FengshuiTip("Do not keep clocks in this area. And keep this area is clean", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Place a pair of Qi Lins or Laughing Buddha in this area to prevent the negative energy.", R.drawable.icon_qi_lin, null));

        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction leads to confusion and misinterpretation.");
        triagramDirectionS.getTips().add(new FengshuiTip("Do not sleep in this area.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place a 5 clear Crystal Quartz Semi-Precious Stones or Crystal Lotus in this area." , R.drawable.icon_crystal_lotus, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place a statue of Quan Yin to reduce the negative energy.", R.drawable.icon_brass_kuan_yin, null));

        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction attracts legal hassles. It also spoils relations.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not conduct a meeting facing this direction.", R.drawable.img_yinyang, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not enter a house through a door placed in this direction.", R.drawable.img_yinyang, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a statue of Kuan Kung to nullify the negative energy.", R.drawable.icon_kuan_kung, null));

        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This inauspicious direction is the nastiest and should be avoided at all costs.");
        triagramDirectionE.getTips().add(new FengshuiTip("Do not work in this direction. If possible have a kitchen in this area.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("The main door of the workplace or home should not face this direction.", R.drawable.img_yinyang, null));

        // Eight distinct keys, so the returned map holds one entry per compass key.
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("E", triagramDirectionE);

        // Dui is index 1 in the switch.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Gen table: Prosperity SW, Health NW, Longevity W, Stability NE; then Mishap S,
     * Spook N, Irritation E and Death SE. Prosperity and Death carry four tips, Irritation three,
     * and the rest two.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfGEN() {
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();

        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction brings in wealth and achievement.");
        // icon_i_pi_yao, icon_six_happy_buddha and icon_nine_carp_fish, used on this entry's first
        // three tips, appear nowhere else in the class.
        triagramDirectionSW.getTips().add(new FengshuiTip("Wealth and success symbols such as I Ching Coins, I Pi Yao and golden Ingots should be used to energize this direction.", R.drawable.icon_i_pi_yao, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Display a water feature or a set of 6 Happy Buddha", R.drawable.icon_six_happy_buddha, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Hang a picture of Nine Carp Fish to attract wealth.", R.drawable.icon_nine_carp_fish, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place a three-legged wealth Toad in this direction.", R.drawable.icon_money_toad, null));

        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction improves fitness and gives relief from any disease.");
        triagramDirectionNW.getTips().add(new FengshuiTip("Sleep in this direction. If there is a bedroom in this direction it will be the most beneficial.", R.drawable.img_yinyang, null));
        // icon_tortoise_of_hamony is shared with Zhen's "N" Health entry and the Stability entries
        // of Qian and Dui.
        triagramDirectionNW.getTips().add(new FengshuiTip("The Tortoises of Harmony symbolizes longevity and a healthy life.", R.drawable.icon_tortoise_of_hamony, null));

        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction strengthens relationships with loved ones and colleagues.");
        triagramDirectionW.getTips().add(new FengshuiTip("Place a pair of Mandarin Ducks in this direction to enhance romance.", R.drawable.icon_mandarin_ducks, null));
        // icon_peony_flowers also pictures the peony tip in Kan's "S" Longevity entry.
        triagramDirectionW.getTips().add(new FengshuiTip("If one is looking for love one can place pictures of Peony Chinese Picture Scroll or Love Birds.", R.drawable.icon_peony_flowers, null));

        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction brings good luck and mental well-being.");
        triagramDirectionNE.getTips().add(new FengshuiTip("Place a crystal globe in this direction.", R.drawable.icon_crystal_globe, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Place an image of Eight Immortals in this direction.", R.drawable.icon_eight_immortals, null));

        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction brings bad luck and hardships with its negative energy.");
        triagramDirectionS.getTips().add(new FengshuiTip("Do not use this area much. Make this area your store room or toilet.", R.drawable.img_yinyang, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place a crystal or some semi-precious stones in this direction to reduce the negative energy.", R.drawable.icon_crystal_globe, null));

        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction causes misinterpretation and confusion. Also causes deceit and backstabbing.");
        triagramDirectionN.getTips().add(new FengshuiTip("Place wooden objects to reduce the impact of the negative energy.", R.drawable.img_yinyang, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Do not face this direction while working", R.drawable.img_yinyang, null));

        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction causes physical injury in the form of surgeries and accidents.");
        triagramDirectionE.getTips().add(new FengshuiTip("Do not place any water feature as that will enhance the negative energy.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Using this direction for storeroom or kitchen", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Hang a Temple Lion Protection Plaque in this direction.", R.drawable.icon_temple_lion_plaque, null));

        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "This inauspicious direction is the wickedest of all. Its negative energy causes harm in all spheres of life.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not use any door or window that is placed in this direction. Keep them closed.", R.drawable.img_yinyang, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Do not use this area at all.", R.drawable.img_yinyang, null));
        // icon_phoenix is shared with Li's "S" Stability entry and Kan's "S" Longevity entry.
        triagramDirectionSE.getTips().add(new FengshuiTip("Hang a picture of the Phoenix in this direction.", R.drawable.icon_phoenix, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("There can be a kitchen, storeroom or toilet made in this direction.", R.drawable.img_yinyang, null));

        // The puts cover all eight keys once each, matching every other table.
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        // Gen is index 6 in the switch.
        return triagramDirectionObjectMap;
    }

    /**
     * Builds the Kan table: Prosperity SE, Health E, Longevity S, Stability N; then Mishap W,
     * Spook NE, Irritation NW and Death SW. Prosperity has four tips, Health and Mishap three, and
     * the rest two.
     */
    private static Map<String, TriagramDirectionObject> getDirectionOfKAN() {
        Map<String, TriagramDirectionObject> triagramDirectionObjectMap = new HashMap<>();
        TriagramDirectionObject triagramDirectionSE = new TriagramDirectionObject(1, 1,
                "Prosperity • Sheng Qi • 生氣",
                "This auspicious direction helps one to prosper in their career and also brings in great success and wealth.");
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a money plant or any other plant with round leaves in this direction.", R.drawable.icon_money_plant, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a Chinese dragon facing this direction.", R.drawable.icon_chinese_dragon, null));
        triagramDirectionSE.getTips().add(new FengshuiTip("Place a three-legged frog (Wealth Toad) facing this direction. It should have a coin in its mouth. This frog should never face the main door.", R.drawable.icon_money_toad, null));
        // icon_laughing_buddha appears only in this table, here and on the "SW" Death entry;
        // Laughing Buddha tips in other tables use different images.
        triagramDirectionSE.getTips().add(new FengshuiTip("Place any God who brings in wealth or Laughing Buddha in this area.", R.drawable.icon_laughing_buddha, null));
        TriagramDirectionObject triagramDirectionE = new TriagramDirectionObject(1, 1,
                "Health • Tiān Yì • 天醫",
                "This auspicious direction provides relief from ailments and improves health conditions.");
        triagramDirectionE.getTips().add(new FengshuiTip("Place a Chinese dragon in this direction. But do not place it in the bedroom.", R.drawable.icon_chinese_dragon, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Place any kind of a water feature in this direction. It helps in improving one’s health.", R.drawable.img_yinyang, null));
        triagramDirectionE.getTips().add(new FengshuiTip("Hang or display crystals in this direction to enhance health.", R.drawable.icon_crystal_globe, null));
        TriagramDirectionObject triagramDirectionS = new TriagramDirectionObject(1, 1,
                "Longevity • Tíng Nián • 廷年",
                "This auspicious direction helps in building good relationships be it romantic or professional.");
        triagramDirectionS.getTips().add(new FengshuiTip("To enhance romantic relationships place peony flowers or their pictures or a pair of Mandarin Ducks in this direction.", R.drawable.icon_peony_flowers, null));
        triagramDirectionS.getTips().add(new FengshuiTip("Place pictures of the Phoenix to help strengthen bonds.", R.drawable.icon_phoenix, null));
        TriagramDirectionObject triagramDirectionN = new TriagramDirectionObject(1, 1,
                "Stability • Fú Wèi • 伏位",
                "This auspicious direction brings in stability and personal development in life.");
        // icon_money_turtle appears only here, as does icon_fish_swimming on the "W" entry.
        triagramDirectionN.getTips().add(new FengshuiTip("Place a Money Turtle in this direction.", R.drawable.icon_money_turtle, null));
        triagramDirectionN.getTips().add(new FengshuiTip("Statues of Elephant denote wisdom and steadiness. Place these for personal growth.", R.drawable.icon_elephant, null));
        TriagramDirectionObject triagramDirectionW = new TriagramDirectionObject(1, 1,
                "Mishap • Huò Hài • 禍害",
                "This inauspicious direction increases the hardships in life with its negative energy.");
        triagramDirectionW.getTips().add(new FengshuiTip("Make this area your store room or toilet.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Never place any earth elements in this area.", R.drawable.img_yinyang, null));
        triagramDirectionW.getTips().add(new FengshuiTip("Display pictures of fish swimming in this area.", R.drawable.icon_fish_swimming, null));
        TriagramDirectionObject triagramDirectionNE = new TriagramDirectionObject(1, 1,
                "Spook • Wǔ Guǐ • 五鬼",
                "This inauspicious direction causes treachery and misunderstanding with its negative energy.");
        // icon_brass_kuan_yin is shared with the Quan Yin tips in Qian's "E" entry and Dui's "S"
        // entry.
        triagramDirectionNE.getTips().add(new FengshuiTip("To combat this negativity place any brass object preferably Brass Kuan Yin.", R.drawable.icon_brass_kuan_yin, null));
        triagramDirectionNE.getTips().add(new FengshuiTip("Hang Six I Ching Coins tied to red colored threads in this area.", R.drawable.icon_six_i_ching_coins, null));
        TriagramDirectionObject triagramDirectionNW = new TriagramDirectionObject(1, 1,
                "Irritation • Liù Shā • 六杀",
                "This inauspicious direction harms social and personal relationships with its negative energy. Also attracts legal problems.");
        // icon_precious_gourds also pictures tips in Kun's "W" entry and the Health entries of
        // Qian and Dui.
        triagramDirectionNW.getTips().add(new FengshuiTip("Use Precious Gourds in this area.", R.drawable.icon_precious_gourds, null));
        triagramDirectionNW.getTips().add(new FengshuiTip("Place idol of Eight Immortals in this area. It symbolizes abundance and happiness.", R.drawable.icon_eight_immortals, null));
        TriagramDirectionObject triagramDirectionSW = new TriagramDirectionObject(1, 1,
                "Death • Jué Mìng • 絕命",
                "It is the most dangerous inauspicious direction that causes illnesses, financial loss and career downfall.");
        triagramDirectionSW.getTips().add(new FengshuiTip("Do not use any door or window that is placed in this direction. Keep them closed.", R.drawable.img_yinyang, null));
        triagramDirectionSW.getTips().add(new FengshuiTip("Place a Laughing Buddha in this direction to counter balance the negative energy.", R.drawable.icon_laughing_buddha, null));


        // The last table's puts use the same eight keys as the rest. Because each label lands on a
        // different key in every table, Kan's Death key, "SW", is unique among all the Death keys.
        triagramDirectionObjectMap.put("SE", triagramDirectionSE);
        triagramDirectionObjectMap.put("E", triagramDirectionE);
        triagramDirectionObjectMap.put("S", triagramDirectionS);
        triagramDirectionObjectMap.put("N", triagramDirectionN);
        triagramDirectionObjectMap.put("W", triagramDirectionW);
        triagramDirectionObjectMap.put("NE", triagramDirectionNE);
        triagramDirectionObjectMap.put("NW", triagramDirectionNW);
        triagramDirectionObjectMap.put("SW", triagramDirectionSW);
        // Kan is index 5, reached from the switch above like every other builder.
        return triagramDirectionObjectMap;
    }
}
