/*
 * Reads the city list from assets when load is called, then serves it whole or filtered by a
 * keyword. getCities hands out the list itself, which load clears and refills.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The city picker's cities, read from the app's assets/cities.csv ("name,pinyin" a line) and kept
 * in pinyin order.
 */
public class CityHelper {
    public static final String FILE = "cities.csv";

    public final Context context;
    public final List<City> cities = new ArrayList<>();

    public CityHelper(Context context) {
        this.context = context;
    }

    public void load() {
        // Cleared first so that a second load does not add the cities twice.
        cities.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(",");
                // Blank lines, and lines with more or fewer than one comma, are skipped.
                if (parts.length == 2) {
                    cities.add(new City(parts[0], parts[1]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
        // Sorting by pinyin keeps the cities of one index letter together, which CityAdapter's
        // letter headings and side-bar jumps need.
        Collections.sort(cities, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
    }

    public List<City> getCities() {
        return cities;
    }

    /** The cities whose name holds the keyword or whose pinyin starts with it. */
    public List<City> search(String keyword) {
        // Lower-casing the keyword lets typed upper-case pinyin match; an empty keyword matches
        // every city, since every name contains it.
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<City> result = new ArrayList<>();
        for (City city : cities) {
            if (city.getName().contains(key) || city.getPinyin().startsWith(key)) {
                result.add(city);
            }
        }
        return result;
    }
}
