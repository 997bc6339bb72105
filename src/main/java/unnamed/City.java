package unnamed;

/** A city of the city picker: its name and the pinyin that sorts and indexes it. */
public class City {
    public String name;
    public String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** The index letter: the pinyin's first letter in upper case. */
    public String getLetter() {
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }
}
