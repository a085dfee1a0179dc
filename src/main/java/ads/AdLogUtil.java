/*
 * Static helpers that join values into log messages for several loggers, plus one that reads an
 * int from JSON with a string default.
 */
package ads;

import com.core.log.TagLogger;
import com.core.model.Record;
import com.core.trace.TraceLogger;
import com.core.util.RecordFormatter;

import java.util.Map;

import mediation.MediationLogger;

import org.json.JSONObject;

public final class AdLogUtil {
    public static int optIntValue(String value, JSONObject config, String key) {
        // The default is parsed before the lookup, so a non-numeric default throws even when the
        // key exists. For example, ("5", {"k":3}, "k") gives 3, and a missing key gives 5.
        int defaultValue = Integer.parseInt(value);
        return config.optInt(key, defaultValue);
    }

    public static Integer logAndReturn(String tag, int value, int result) {
        com.blankj.utilcode.util.GdtAdapterLogger.info(tag + value);
        return result;
    }

    public static void logMap(String log, Map map) {
        MediationLogger.info(log + map);
    }

    public static void appendIntAndReport(StringBuilder sb, int value, String prefix, Record record, String suffix) {
        sb.append(value);
        sb.append(prefix);
        sb.append(RecordFormatter.format(record));
        TagLogger.log(suffix, sb.toString());
    }

    public static void appendAndReport(StringBuilder sb, String message, String name) {
        sb.append(message);
        TraceLogger.log(name, sb.toString());
    }
}
