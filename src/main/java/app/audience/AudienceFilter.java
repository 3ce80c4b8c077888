/*
 * Provides a base for audience filters that keeps a name, an index and two result-and-timestamp
 * pairs. It also has static helpers that test one filter condition against a value. matchString
 * compares a string with a zzew.zzf condition, and evaluateDecimal or evaluateLong compare a
 * number with a zzew.zzd condition. Each returns a three-way Boolean where null means the
 * condition is incomplete or unusable, and negate keeps that null while flipping true and false.
 * Subclasses report their kind through the three abstract methods.
 */
package app.audience;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzew;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzmz;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    /**
     * Boxed so these four can stay null; the code shown here never assigns them.
     */
    public Boolean matchResult;
    public Boolean secondaryMatchResult;
    public Long matchTimestamp;
    public Long secondaryMatchTimestamp;
    public final String filterName;
    public final int filterIndex;

    public AudienceFilter(String name, int filterId) {
        this.filterName = name;
        this.filterIndex = filterId;
    }

    public abstract int getFilterType();

    public abstract boolean isListFilter();

    public abstract boolean isComparison();

    /**
     * Negate the result of the given evaluation.
     *
     * @param evaluation    the evaluation result to be negated
     * @param negateResult if true, negate the result
     */
    public static Boolean negate(Boolean evaluation, boolean negateResult) {
        // Null passes through, so an undecidable result stays undecidable after negation.
        // Otherwise the inequality acts as XOR: true with negateResult true gives false, false
        // with true gives true, and negateResult false leaves the value unchanged.
        if (evaluation == null) {
            return null;
        } else {
            return evaluation.booleanValue() != negateResult;
        }
    }

    /**
     * Applies the provided string pattern to the given string according to match type.
     *
     * @param input        - the string to search
     * @param filter       - the pattern to apply to the string
     * @param logger       - Logger to use for error reporting
     * @return null if there was insufficient information to make a decision, else the result of the search
     */
    public static Boolean matchString(String input, zzew.zzf filter, zzfr logger) {
        // A null filter fails fast, while a null input only yields null.
        Preconditions.checkNotNull(filter);
        Boolean result = null;

        if (input == null) {
            return result;
        }

        // An unusable filter returns null rather than false, so callers can tell "no match" from
        // "no answer".
        if (!filter.I() || filter.A() == zzew.zzf.zza.UNKNOWN_MATCH_TYPE) {
            return result;
        }

        if (filter.A() == zzew.zzf.zza.IN_LIST) {
            if (filter.z() == 0) {
                // no expressions for the IN matcher to match
                return result;
            }
        } else {
            if (!filter.H()) {
                // no expression provided to match on
                return result;
            }
        }

        boolean caseSensitive = filter.F();
        zzew.zzf.zza matchType = filter.A();
        String expression = null;
        List<String> expressionList = null;
        String pattern = null;

        // REGEXP text is never upper-cased, because upper-casing a pattern would turn escapes such
        // as \d into \D; its case-insensitivity comes from Pattern flags below.
        if (matchType == zzew.zzf.zza.REGEXP) {
            expression = filter.D();
        } else {
            // For case-insensitive BEGINS_WITH, ENDS_WITH, CONTAINS and EXACT, the expression is
            // upper-cased with Locale.ENGLISH so the result does not depend on the device locale.
            // IN_LIST keeps it as is, since it uses the list instead.
            expression = (!caseSensitive && matchType != zzew.zzf.zza.REGEXP && matchType != zzew.zzf.zza.IN_LIST) ?
                    filter.D().toUpperCase(Locale.ENGLISH) : filter.D();
        }

        // The list is read whenever filter.z() is nonzero, whatever the match type. For
        // case-insensitive filters it is replaced by an unmodifiable upper-cased copy.
        if (filter.z() != 0) {
            expressionList = filter.E();
            if (!caseSensitive) {
                List<String> oldList = expressionList;
                expressionList = new ArrayList<String>(expressionList.size());
                for (String e : oldList) {
                    expressionList.add(e.toUpperCase(Locale.ENGLISH));
                }
                expressionList = Collections.unmodifiableList(expressionList);
            }
        }

        if (matchType == zzew.zzf.zza.REGEXP) {
            pattern = expression;
        }

        if (matchType == zzew.zzf.zza.IN_LIST) {
            if (expressionList == null || expressionList.isEmpty()) {
                return result;
            }
        } else if (expression == null) {
            return result;
        }

        // The input is folded the same way as the expression. Example: case-insensitive
        // BEGINS_WITH with expression "ab" and input "Abc" compares "ABC" with "AB" and yields
        // true.
        if (!caseSensitive && matchType != zzew.zzf.zza.REGEXP) {
            input = input.toUpperCase(Locale.ENGLISH);
        }

        switch (matchType) {
            case REGEXP:
                if (pattern == null) {
                    break;
                }
                // matches() needs the whole input to match, so pattern "ab" on "xaby" gives false;
                // UNICODE_CASE extends case folding beyond ASCII.
                int flags = caseSensitive ? 0 : (Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                try {
                    result = Pattern.compile(pattern, flags).matcher(input).matches();
                } catch (PatternSyntaxException e) {
                    // A bad pattern is logged and the result stays null.
                    logger.l0.b(pattern, "Invalid regular expression in REGEXP audience filter. expression");
                }
                break;
            case BEGINS_WITH:
                result = input.startsWith(expression);
                break;
            case ENDS_WITH:
                result = input.endsWith(expression);
                break;
            case CONTAINS:
                result = input.contains(expression);
                break;
            case EXACT:
                result = input.equals(expression);
                break;
            case IN_LIST:
                if (expressionList == null) {
                    break;
                }
                // Membership is whole-string equality after folding, so input "AB" matches a list
                // holding "ab" only when the filter is case-insensitive.
                result = expressionList.contains(input);
                break;
            default:
                break;
        }
        return result;
    }

    public static Boolean evaluateLong(long parameter, zzew.zzd filter) {
        try {
            // Precision 0.0 makes EQUAL an exact comparison for whole numbers.
            return evaluateDecimal(new BigDecimal(parameter), filter, 0.0);
        } catch (NumberFormatException e) {
            // BigDecimal not parseable
        }
        return null;
    }

    /**
     * Applies the filter's comparison to the given value; null if the filter is incomplete or
     * its comparison values are not numeric.
     */
    public static Boolean evaluateDecimal(BigDecimal parameterValue,
                                          zzew.zzd filter, double precision) {
        BigDecimal comparisonValue;
        BigDecimal minComparisonValue = null;
        BigDecimal maxComparisonValue = null;

        Preconditions.checkNotNull(filter);
        // Returns null rather than false for any condition that cannot be evaluated.
        if (!filter.G() || filter.z() == zzew.zzd.zzb.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }

        // BETWEEN needs both K() and J(); every other comparison type needs only H().
        if (filter.z() == zzew.zzd.zzb.BETWEEN) {
            if (!filter.K() || !filter.J()) {
                return null;
            }
        } else {
            if (!filter.H()) {
                return null;
            }
        }

        zzew.zzd.zzb comparisonType = filter.z();

        if (filter.z() == zzew.zzd.zzb.BETWEEN) {
            // Bounds come from E() as minimum and D() as maximum. Both must pass zzmz.f0 and
            // parse, or the result is null.
            if (!zzmz.f0(filter.E())
                    || !zzmz.f0(filter.D())) {
                return null;
            }
            try {
                minComparisonValue = new BigDecimal(filter.E());
                maxComparisonValue = new BigDecimal(filter.D());
                comparisonValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!zzmz.f0(filter.C())) {
                return null;
            }
            try {
                comparisonValue = new BigDecimal(filter.C());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (comparisonType == zzew.zzd.zzb.BETWEEN) {
            if (minComparisonValue == null) {
                return null;
            }
        } else {
            if (comparisonValue == null) {
                return null;
            }
        }

        switch (comparisonType) {
            case LESS_THAN:
                if (comparisonValue != null) {
                    // BigDecimal.compareTo returns only -1, 0 or 1, so == -1 means strictly less.
                    return parameterValue.compareTo(comparisonValue) == -1;
                }
                break;
            case GREATER_THAN:
                if (comparisonValue != null) {
                    return parameterValue.compareTo(comparisonValue) == 1;
                }
                break;
            case EQUAL:
                if (comparisonValue != null) {
                    // With a nonzero precision p, EQUAL accepts an open band reaching 2p on each
                    // side. Comparison 10 with p 0.5 accepts values strictly between 9 and 11, so
                    // 9 itself gives false. new BigDecimal(double) uses the exact binary value of
                    // p.
                    if (precision != 0.0) {
                        return parameterValue.compareTo(comparisonValue.subtract(
                                new BigDecimal(precision).multiply(new BigDecimal(2)))) == 1 &&
                                parameterValue.compareTo(comparisonValue.add(
                                        new BigDecimal(precision).multiply(new BigDecimal(2)))) == -1;
                    } else {
                        // compareTo ignores scale, so 2.0 and 2.00 count as equal.
                        return parameterValue.compareTo(comparisonValue) == 0;
                    }
                }
                break;
            case BETWEEN:
                if (minComparisonValue == null) {
                    return null;
                }
                // Both bounds are inclusive: with min 1 and max 5, value 5 gives true. If min is
                // greater than max, no value matches.
                return parameterValue.compareTo(minComparisonValue) >= 0 &&
                        parameterValue.compareTo(maxComparisonValue) <= 0;
            default:
                return null;
        }
        return null;
    }
}
