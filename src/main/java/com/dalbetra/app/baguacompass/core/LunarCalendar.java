package com.dalbetra.app.baguacompass.core;

import com.dalbetra.app.baguacompass.R;

/**
 * Works out the lunar (Chinese) year of a birth date from the astronomy of new moons and the
 * winter solstice, and from it the year's element, zodiac sign and Eight Mansions kua. Also holds
 * the names, icons and colours that the screens show for them.
 */
public class LunarCalendar {

    // Indexed by element: Wood, Fire, Earth, Metal, Water
    public static String[] detailFiveElements = {"Wood • Mù • 木", "Fire • Huǒ • 火", "Earth • Tǔ • 土", "Metal • Jīn • 金", "Water • Shuǐ • 水"};
    public static int[] fiveElementIconFileName = {R.drawable.element_wood, R.drawable.element_fire, R.drawable.element_earth, R.drawable.element_metal, R.drawable.element_water};

    // Indexed by zodiac sign, Rat first
    public static String[] zodiacSignsName = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse", "Goat", "Monkey", "Rooster", "Dog", "Pig"};
    public static int[] zodiacSignsIconFileName = {R.drawable.zodiac_rat, R.drawable.zodiac_ox, R.drawable.zodiac_tiger, R.drawable.zodiac_rabbit, R.drawable.zodiac_dragon, R.drawable.zodiac_snake,
            R.drawable.zodiac_horse, R.drawable.zodiac_goat, R.drawable.zodiac_monkey, R.drawable.zodiac_rooster, R.drawable.zodiac_dog, R.drawable.zodiac_pig};

    // Indexed by trigram, in DataManagement's order: Qian, Dui, Li, Zhen, Xun, Kan, Gen, Kun
    public static String[] kuaEnglishName = {"Qian • Heaven", "Dui • Lake", "Li • Fire", "Zhen • Thunder", "Xun • Wind", "Kan • Water", "Gen • Mountain", "Kun • Earth"};
    public static int[] kuaTrigramIconName = {R.drawable.trigram_qian, R.drawable.trigram_dui, R.drawable.trigram_li, R.drawable.trigram_zhen, R.drawable.trigram_xun, R.drawable.trigram_kan, R.drawable.trigram_gen, R.drawable.trigram_kun};

    // Indexed by direction, 0 = North clockwise to 7 = North West
    public static String[] directionName = {"North", "North East", "East", "South East", "South", "South West", "West", "North West"};

    /**
     * The reading of each direction for each trigram, as DataManagement's tables give it: 0
     * Prosperity, 1 Health, 2 Longevity, 3 Stability, 4 Mishap, 5 Spook, 6 Irritation, 7 Death.
     */
    public static int[][] KUA_DATA = {
            {6, 1, 5, 4, 7, 2, 0, 3}, // Qian
            {4, 2, 7, 6, 5, 1, 3, 0}, // Dui
            {2, 4, 0, 1, 3, 6, 5, 7}, // Li
            {1, 6, 3, 2, 0, 4, 7, 5}, // Zhen
            {0, 7, 2, 3, 1, 5, 6, 4}, // Xun
            {3, 5, 1, 0, 2, 7, 4, 6}, // Kan
            {5, 3, 6, 7, 4, 0, 2, 1}, // Gen
            {7, 0, 4, 5, 6, 3, 1, 2}  // Kun
    };

    // Indexed by reading
    public static String[] kuaPropertyEnglishName = {"Prosperity", "Health", "Longevity", "Stability", "Mishap", "Spook", "Irritation", "Death"};
    public static String[] kuaPropertyChineseName = {"生氣", "天醫", "廷年", "伏位", "禍害", "五鬼", "六杀", "絕命"};
    // Good readings in greens and blues, bad ones in reds and black
    public static int[] kuaPropertyColor = {0xFF2E7D32, 0xFF00838F, 0xFF1565C0, 0xFF6A1B9A, 0xFFBF360C, 0xFFC62828, 0xFFAD1457, 0xFF212121};
    public static int KUA_LOCK_COLOR = 0xFF757575;

    // Indexed by reading, then by PlaceCompass view type: desk, bed, home
    public static String[][] kuaQualityString = {
            {"Excellent", "Good", "Very auspicious"},
            {"Good", "Excellent", "Auspicious"},
            {"Good", "Excellent", "Auspicious"},
            {"Fair", "Good", "Fairly auspicious"},
            {"Poor", "Poor", "Inauspicious"},
            {"Bad", "Bad", "Inauspicious"},
            {"Bad", "Poor", "Inauspicious"},
            {"Worst", "Worst", "Very inauspicious"}
    };
    private static final int EXCELLENT = 0xFF1B5E20, GOOD = 0xFF388E3C, FAIR = 0xFF00695C, POOR = 0xFFBF360C, BAD = 0xFFC62828, WORST = 0xFF4A0000;
    public static int[][] kuaActivityColor = {
            {EXCELLENT, GOOD, EXCELLENT},
            {GOOD, EXCELLENT, GOOD},
            {GOOD, EXCELLENT, GOOD},
            {FAIR, GOOD, FAIR},
            {POOR, POOR, POOR},
            {BAD, BAD, POOR},
            {BAD, POOR, POOR},
            {WORST, WORST, WORST}
    };

    // Trigram index of kua 1..9; kua 5 is settled by gender first
    private static final int[] TRIGRAM_OF_KUA = {-1, 5, 7, 3, 4, -1, 0, 1, 6, 2};

    public AboutYou getAboutYou(SolarDate birthDay, int gender, double timeZone) {
        int year = getLunarYear(birthDay, timeZone);
        AboutYou aboutYou = new AboutYou();
        // Stems ending in 4,5 are Wood, 6,7 Fire, 8,9 Earth, 0,1 Metal, 2,3 Water
        aboutYou.fiveElement = (year % 10 + 6) % 10 / 2;
        // 1984 is a Rat year
        aboutYou.yearZodiac = ((year - 1984) % 12 + 12) % 12;
        aboutYou.kuaNumber = getTrigramOfYear(year, gender);
        return aboutYou;
    }

    public int getEightMansion(SolarDate birthDay, int gender, double timeZone) {
        return getTrigramOfYear(getLunarYear(birthDay, timeZone), gender);
    }

    private static int getTrigramOfYear(int lunarYear, int gender) {
        int kua = gender == 1 ? 11 - lunarYear % 9 : 4 + lunarYear % 9;
        if (kua > 9) {
            kua -= 9;
        }
        if (kua == 5) {
            kua = gender == 1 ? 2 : 8;
        }
        return TRIGRAM_OF_KUA[kua];
    }

    /**
     * The lunar year that a date falls in: dates before the lunar new year belong to the year
     * before. The new moons and solar terms are taken in the given time zone (hours from UTC).
     */
    private static int getLunarYear(SolarDate date, double timeZone) {
        int dayNumber = jdFromDate(date.day, date.month, date.year);
        int k = (int) ((dayNumber - 2415021.076998695) / 29.530588853);
        int monthStart = getNewMoonDay(k + 1, timeZone);
        if (monthStart > dayNumber) {
            monthStart = getNewMoonDay(k, timeZone);
        }
        // a11 and b11 begin the 11th lunar months (holding the winter solstice) around the date
        int a11 = getLunarMonth11(date.year, timeZone);
        int b11 = a11;
        int lunarYear;
        if (a11 >= monthStart) {
            lunarYear = date.year;
            a11 = getLunarMonth11(date.year - 1, timeZone);
        } else {
            lunarYear = date.year + 1;
            b11 = getLunarMonth11(date.year + 1, timeZone);
        }
        int diff = (monthStart - a11) / 29;
        int lunarMonth = diff + 11;
        // A span of 13 months holds a leap month, which shifts the months after it
        if (b11 - a11 > 365 && diff >= getLeapMonthOffset(a11, timeZone)) {
            lunarMonth = diff + 10;
        }
        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        if (lunarMonth >= 11 && diff < 4) {
            lunarYear -= 1;
        }
        return lunarYear;
    }

    // Julian day number of a Gregorian date (Julian calendar before 1582-10-15)
    private static int jdFromDate(int dd, int mm, int yy) {
        int a = (14 - mm) / 12;
        int y = yy + 4800 - a;
        int m = mm + 12 * a - 3;
        int jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
        if (jd < 2299161) {
            jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
        }
        return jd;
    }

    // Julian date of the k-th new moon after 1900-01-01, from Meeus' series
    private static double newMoon(int k) {
        double t = k / 1236.85;
        double t2 = t * t;
        double t3 = t2 * t;
        double dr = Math.PI / 180;
        double jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * t2 - 0.000000155 * t3;
        jd1 += 0.00033 * Math.sin((166.56 + 132.87 * t - 0.009173 * t2) * dr);
        double m = 359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347 * t3;
        double mpr = 306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236 * t3;
        double f = 21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239 * t3;
        double c1 = (0.1734 - 0.000393 * t) * Math.sin(m * dr) + 0.0021 * Math.sin(2 * dr * m);
        c1 = c1 - 0.4068 * Math.sin(mpr * dr) + 0.0161 * Math.sin(dr * 2 * mpr);
        c1 = c1 - 0.0004 * Math.sin(dr * 3 * mpr);
        c1 = c1 + 0.0104 * Math.sin(dr * 2 * f) - 0.0051 * Math.sin(dr * (m + mpr));
        c1 = c1 - 0.0074 * Math.sin(dr * (m - mpr)) + 0.0004 * Math.sin(dr * (2 * f + m));
        c1 = c1 - 0.0004 * Math.sin(dr * (2 * f - m)) - 0.0006 * Math.sin(dr * (2 * f + mpr));
        c1 = c1 + 0.0010 * Math.sin(dr * (2 * f - mpr)) + 0.0005 * Math.sin(dr * (2 * mpr + m));
        double deltaT;
        if (t < -11) {
            deltaT = 0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845 * t3 - 0.000000081 * t * t3;
        } else {
            deltaT = -0.000278 + 0.000265 * t + 0.000262 * t2;
        }
        return jd1 + c1 - deltaT;
    }

    // Sun's apparent longitude in radians, 0..2*PI, at a Julian date
    private static double sunLongitude(double jdn) {
        double t = (jdn - 2451545.0) / 36525;
        double t2 = t * t;
        double dr = Math.PI / 180;
        double m = 357.52910 + 35999.05030 * t - 0.0001559 * t2 - 0.00000048 * t * t2;
        double l0 = 280.46645 + 36000.76983 * t + 0.0003032 * t2;
        double dl = (1.914600 - 0.004817 * t - 0.000014 * t2) * Math.sin(dr * m);
        dl = dl + (0.019993 - 0.000101 * t) * Math.sin(dr * 2 * m) + 0.000290 * Math.sin(dr * 3 * m);
        double l = (l0 + dl) * dr;
        return l - Math.PI * 2 * Math.floor(l / (Math.PI * 2));
    }

    // Day number on which the k-th new moon falls in the time zone
    private static int getNewMoonDay(int k, double timeZone) {
        return (int) Math.floor(newMoon(k) + 0.5 + timeZone / 24);
    }

    // Which of the twelve 30-degree sectors the sun is in at the start of a local day
    private static int getSunLongitude(int dayNumber, double timeZone) {
        return (int) Math.floor(sunLongitude(dayNumber - 0.5 - timeZone / 24) / Math.PI * 6);
    }

    // First day of the lunar month that holds the winter solstice of the year
    private static int getLunarMonth11(int yy, double timeZone) {
        int off = jdFromDate(31, 12, yy) - 2415021;
        int k = (int) (off / 29.530588853);
        int nm = getNewMoonDay(k, timeZone);
        if (getSunLongitude(nm, timeZone) >= 9) {
            nm = getNewMoonDay(k - 1, timeZone);
        }
        return nm;
    }

    // Months after a11 until the first one in which the sun enters no new sector: the leap month
    private static int getLeapMonthOffset(int a11, double timeZone) {
        int k = (int) ((a11 - 2415021.076998695) / 29.530588853 + 0.5);
        int last;
        int i = 1;
        int arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
        do {
            last = arc;
            i++;
            arc = getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone);
        } while (arc != last && i < 14);
        return i - 1;
    }
}
