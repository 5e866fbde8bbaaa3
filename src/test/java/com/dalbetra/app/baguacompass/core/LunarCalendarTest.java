/*
 * Checks LunarCalendar against known lunar-year facts: the zodiac of dates on either side of a
 * lunar new year, the element and zodiac of mid-year dates, the kua trigram by birth year and
 * gender, and that LunarCalendar's kua table agrees with DataManagement's direction tables. The
 * helpers build a SolarDate and read the year zodiac name back through getAboutYou.
 */
package com.dalbetra.app.baguacompass.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LunarCalendarTest {

    private static SolarDate date(int year, int month, int day) {
        SolarDate date = new SolarDate();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /**
     * Gender is fixed at 1 because only the year zodiac is read. timeZone is the UTC offset in
     * hours, and it can move the new-year date, as the 1985 cases show.
     */
    private static String zodiac(int year, int month, int day, double timeZone) {
        return LunarCalendar.zodiacSignsName[new LunarCalendar().getAboutYou(date(year, month, day), 1, timeZone).yearZodiac];
    }

    @Test
    public void dateBeforeLunarNewYearBelongsToPreviousYear() {
        assertEquals("Snake", zodiac(1990, 1, 20, 7));
        assertEquals("Horse", zodiac(1990, 1, 27, 7));
        assertEquals("Rabbit", zodiac(2000, 2, 4, 7));
        assertEquals("Dragon", zodiac(2000, 2, 5, 7));
        // 1985 (Ox) begins on 1985-01-21 at UTC+7 but on 1985-02-20 at UTC+8
        assertEquals("Rat", zodiac(1985, 1, 20, 7));
        assertEquals("Ox", zodiac(1985, 1, 21, 7));
        assertEquals("Ox", zodiac(1985, 2, 1, 7));
        // At UTC+8 the new year falls on 1985-02-20, so February 1 is still in the Rat year.
        assertEquals("Rat", zodiac(1985, 2, 1, 8));
        assertEquals("Ox", zodiac(1985, 2, 20, 8));
    }

    @Test
    public void zodiacAndElementFollowTheLunarYear() {
        String[] elements = {"Wood", "Fire", "Earth", "Metal", "Water"};
        String[] zodiacs = {"Rat", "Tiger", "Dragon", "Horse", "Monkey"};
        // The years are 1984, 1986, ... 1992. The element index steps by one and the zodiac by two
        // signs; for example, i = 2 gives 1988, Earth Dragon.
        for (int i = 0; i < 5; i++) {
            // Mid-year dates, two years apart from 1984 (Wood Rat)
            AboutYou aboutYou = new LunarCalendar().getAboutYou(date(1984 + 2 * i, 6, 1), 2, 7);
            // startsWith is used because each detailFiveElements entry begins with the element
            // name and then carries more text.
            assertTrue(LunarCalendar.detailFiveElements[aboutYou.fiveElement].startsWith(elements[i]));
            assertEquals(zodiacs[i], LunarCalendar.zodiacSignsName[aboutYou.yearZodiac]);
        }
        // 1996 is twelve years after the Rat year 1984, and 1983 is the year before it, so Pig.
        assertEquals("Rat", zodiac(1996, 6, 1, 7));
        assertEquals("Pig", zodiac(1983, 6, 1, 7));
    }

    @Test
    public void kuaDependsOnYearAndGender() {
        // {year, gender, trigram}: 1980 male kua 2 Kun, female 4 Xun; 1990 male 1 Kan, female 5 -> 8
        // Gen; 2000 male 9 Li, female 6 Qian
        int[][] cases = {{1980, 1, 7}, {1980, 2, 4}, {1990, 1, 5}, {1990, 2, 6}, {2000, 1, 2}, {2000, 2, 0}};
        for (int[] c : cases) {
            LunarCalendar lunarCalendar = new LunarCalendar();
            // Both routes must give the same trigram index, in the order used below: Qian 0
            // through Kun 7. For example, kua 2 Kun gives 7.
            assertEquals(c[2], lunarCalendar.getEightMansion(date(c[0], 6, 1), c[1], 7.0));
            assertEquals(c[2], lunarCalendar.getAboutYou(date(c[0], 6, 1), c[1], 7).kuaNumber);
        }
        // Kua 5 for a male (1986) is 2, Kun
        assertEquals(7, new LunarCalendar().getEightMansion(date(1986, 6, 1), 1, 7.0));
    }

    @Test
    public void kuaDataAgreesWithDataManagementTables() {
        // This order must match the direction columns of KUA_DATA.
        String[] keys = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        for (int trigram = 0; trigram < 8; trigram++) {
            for (int direction = 0; direction < 8; direction++) {
                String name = DataManagement.getTrigramDiectionByTrigram(trigram).get(keys[direction]).getName();
                String reading = LunarCalendar.kuaPropertyEnglishName[LunarCalendar.KUA_DATA[trigram][direction]];
                // Each direction name must begin with the KUA_DATA reading's English name followed
                // by a space.
                assertTrue(trigram + " " + keys[direction] + ": " + name, name.startsWith(reading + " "));
            }
        }
    }

    @Test
    public void stabilityLiesInEachTrigramsOwnDirection() {
        // Qian, Dui, Li, Zhen, Xun, Kan, Gen, Kun sit in NW, W, S, E, SE, N, NE, SW
        String[] homes = {"NW", "W", "S", "E", "SE", "N", "NE", "SW"};
        for (int trigram = 0; trigram < 8; trigram++) {
            String name = DataManagement.getTrigramDiectionByTrigram(trigram).get(homes[trigram]).getName();
            assertTrue(trigram + ": " + name, name.startsWith("Stability "));
        }
    }
}
