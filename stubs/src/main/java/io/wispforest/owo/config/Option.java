// Stand-in for owo-lib's Option: one config value, keyed by its model field's name.
package io.wispforest.owo.config;

import java.util.Objects;

public final class Option<T> {
    private final Key key;
    private final Class<T> type;
    private final ConfigWrapper<?> wrapper;
    private T value;

    Option(Key key, Class<T> type, T defaultValue, ConfigWrapper<?> wrapper) {
        this.key = key;
        this.type = type;
        this.value = defaultValue;
        this.wrapper = wrapper;
    }

    public T value() { return value; }

    /** Sets the value and saves the whole config file. */
    public void set(T value) {
        this.value = value;
        wrapper.save();
    }

    Key key() { return key; }

    Class<T> type() { return type; }

    // used by load(), which must not save
    void setLoaded(Object value) { this.value = type.cast(value); }

    public static final class Key {
        private final String path;

        public Key(String path) { this.path = Objects.requireNonNull(path); }

        @Override
        public boolean equals(Object o) { return o instanceof Key other && path.equals(other.path); }

        @Override
        public int hashCode() { return path.hashCode(); }

        @Override
        public String toString() { return path; }
    }
}
