package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stands in for play-services-measurement's audience filter messages (analytics is not rebuilt here): the string
 * filter (zzf) and the number filter (zzd) with their getters.
 */
public final class zzew {
    public abstract static class zzf {
        public enum zza { UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, CONTAINS, EXACT, IN_LIST }

        public abstract zza A();

        public abstract String D();

        public abstract List<String> E();

        public abstract boolean F();

        public abstract boolean H();

        public abstract boolean I();

        public abstract int z();
    }

    public abstract static class zzd {
        public enum zzb { UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN }

        public abstract String C();

        public abstract String D();

        public abstract String E();

        public abstract boolean G();

        public abstract boolean H();

        public abstract boolean J();

        public abstract boolean K();

        public abstract zzb z();
    }
}
