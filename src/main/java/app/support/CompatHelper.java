/*
 * Gathers unrelated static helpers and one class that implements several callback and factory
 * interfaces. The static helpers build an ad request parcel from request data and global ad
 * settings, decode Base64 and hex text and encode UTF-8 into byte sequences, and validate list
 * ranges and XML value types. They also match parenthesised keys, drive lifecycle events, name
 * resources and navigators, and choose load-retry delays and exclusions. Most instance callbacks
 * are empty or return their input unchanged. The rest adjust card shadow padding or create
 * selections, components and database helpers. Instances hold no fields, and the static helpers
 * share no state except the navigator-name cache.
 */
package app.support;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.w3_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.xmlpull.v1.XmlPullParserException;

import ads.AdClientRegistry;
import ads.AdRequestData;
import ads.client2.AdRequestParcel;
import ads.AdSettings;
import ads.VersionComparator;

import adconfig.AdRequestConfig;

import adsutil.AdClientUtil;

import arrays.ArrayChecks;

import bounds.RangeChecks;

import bytes.Base64Tables;
import bytes.ByteSequence;

import cardshadow.ShadowDrawable;
import cardshadow.ShadowMath;

import checks.RuntimeChecks;

import collect.IndexedList;
import collect.ReadOnlyList;

import components.ComponentFactory;

import database.DatabaseConfiguration;
import database.OpenHelper;
import database.OpenHelperFactory;

import events.EventCallback;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions;

import flags.FlagRegistry;
import flags.FlagSource;

import hex.HexDigits;

import hooks.SimpleHook;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import menu.MenuCallback;
import menu.MenuModel;

import navigation.InferredValueType;
import androidx.navigation.Navigator;
import navigation.NavigatorRegistry;
import navigation.ValueType;

import network.BandwidthEstimator;
import network.BlockedRequestException;
import network.DataReadException;
import network.HttpStatusException;
import network.LoaderFailureException;

import parsing.MalformedInputException;

import results.ResultCallback;

import retry.RetryExclusion;

import selection.AdaptiveSelection;
import selection.FixedSelection;
import selection.Selection;
import selection.SelectionDefinition;
import selection.SelectionFactory;

import sqlite.PlatformOpenHelper;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import tracking.TrackerFactory;

/**
 * Shared helper with assorted static utilities and mostly no-op
 * callback implementations.
 */
public class CompatHelper implements MenuCallback, EventCallback, ResultCallback, SimpleHook, ComponentFactory, SelectionFactory, OpenHelperFactory, FlagSource
{
   /**
    * Neither static field is read or written anywhere in the code shown.
    */
   public static TrackerFactory             sharedState;
   public static CompatHelper               currentInstance;
   /**
    * Eight ready-made instances; the class declares no instance fields, so each is interchangeable
    * with the others and with a newly constructed one.
    */
   public static final CompatHelper         primaryInstance     = new CompatHelper();
   public static final CompatHelper         secondaryInstance   = new CompatHelper();
   public static final CompatHelper         tertiaryInstance    = new CompatHelper();
   public static final CompatHelper         quaternaryInstance  = new CompatHelper();
   public static final CompatHelper         quinaryInstance     = new CompatHelper();
   public static final CompatHelper         senaryInstance      = new CompatHelper();
   public static final CompatHelper         septenaryInstance   = new CompatHelper();
   public static final CompatHelper         octonaryInstance    = new CompatHelper();

   CompatHelper()
   {
   }

   /**
    * The argument is ignored; this builds the same stateless object as the no-argument
    * constructor.
    */
   public CompatHelper(Object unused)
   {
   }

   /**
    * Null and "" both give false; any string of length one or more gives true.
    */
   public static boolean isNonEmpty(String text)
   {
      return text != null && text.length() > 0;
   }

   /**
    * Combines the per-request data with the global request configuration. Keywords become an
    * unmodifiable list, or null when the set is empty. The device counts as a test device when its
    * id is listed in either the request or the configuration.
    */
   public static AdRequestParcel buildAdConfig(Context context,
         AdRequestData adRequest)
   {
      long unsetMillis = -1L;
      int unsetValue = -1;
      adRequest.getClass();
      Set<String> set = adRequest.keywords;
      List<String> list = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(set)) : null;

      AdRequestConfig requestConfig = AdSettings.getInstance().requestConfig;
      AdClientUtil adClientUtil = AdClientRegistry.INSTANCE.util;

      String deviceId = AdClientUtil.getDeviceId(context);

      Set<String> set2 = adRequest.testDevices;
      boolean isTestDevice;

      if (set2.contains(deviceId)) {
         isTestDevice = true;
      }
      else {
         List<String> list2 = requestConfig.testDeviceIds;
         List<String> copy = new ArrayList<>(list2);
         if (!copy.contains(deviceId)) {
            isTestDevice = false;
         }
         else {
            isTestDevice = true;
         }
      }

      // Extras registered under the adapter class name are pulled out as their own bundle, and the
      // full networkExtras are still passed on further down.
      Bundle bundle = adRequest.networkExtras.getBundle(AdMobAdapter.class.getName());

      Context app = context.getApplicationContext();
      String hintJava = null;
      if (app != null) {
         String appPackageName = app.getPackageName();
         // Walks the current stack, so the hint depends on the call chain that reached this
         // method, not on anything in the request.
         StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
         // the caller of the first known ad class's loadAd frame
         for (int i = 0; i + 1 < stackTrace.length; i++) {
            String className = stackTrace[i].getClassName();
            // Frames are skipped unless the method is loadAd (ignoring case) and the class is one
            // of the six known ad classes; the next frame is then taken as the caller. The i + 1
            // bound keeps that lookup inside the array.
            if (!"loadAd".equalsIgnoreCase(stackTrace[i].getMethodName())
                  || !(AdClientUtil.AD_VIEW_CLASS
                  .equalsIgnoreCase(className)
                  || AdClientUtil.AD_LOADER_CLASS
                  .equalsIgnoreCase(className)
                  || AdClientUtil.INTERSTITIAL_CLASS
                  .equalsIgnoreCase(className)
                  || AdClientUtil.REWARDED_CLASS
                  .equalsIgnoreCase(className)
                  || AdClientUtil.REWARDED_INTERSTITIAL_CLASS
                  .equalsIgnoreCase(className)
                  || AdClientUtil.APP_OPEN_CLASS
                  .equalsIgnoreCase(className))) {
               continue;
            }
            hintJava = stackTrace[(i + 1)].getClassName();
            break;
         }
         if (appPackageName != null) {
            // Cuts the package name down to at most its first three dot-separated tokens, for
            // example "com.example.app.feature" becomes "com.example.app". The hint is dropped
            // when the caller class contains that prefix, so only callers outside the app's own
            // packages are reported.
            StringTokenizer stringtokenizer = new StringTokenizer(
                  appPackageName, ".");
            StringBuilder b = new StringBuilder();
            if (stringtokenizer.hasMoreElements()) {
               b.append(stringtokenizer.nextToken());
               for (int i = 2; i > 0 && stringtokenizer.hasMoreElements(); i--) {
                  b.append(".");
                  b.append(stringtokenizer.nextToken());
               }
               appPackageName = b.toString();
            }
            if (hintJava != null && hintJava.contains(appPackageName)) {
               hintJava = null;
            }
         }
         else {
            hintJava = null;
         }
      }
      boolean designedForFamilies = adRequest.designedForFamilies;

      AdRequestConfig conf = AdSettings.getInstance().requestConfig;
      int configMaxAdCount = conf
            .maxAdCount;
      // The larger of the two limits is used. For example, a request value of 2 and a configured
      // value of 5 give 5.
      int maxAdCount = Math.max(adRequest.maxAdCount, configMaxAdCount);

      String version = null;
      String gmaVersion = conf.sdkVersion;

      if (gmaVersion == null) {
         gmaVersion = "";
      }
      // Picks the greater of a null entry and the configured SDK version using VersionComparator;
      // a missing configured version is first replaced by "".
      String gmaSdkVersion = Collections.max(Arrays.asList(version, gmaVersion),
            VersionComparator.INSTANCE);

      // The exclusions and neighbouring URLs are copied into new lists, so later changes to the
      // request's collections do not reach the parcel.
      List<String> categoryExclusions = Collections.unmodifiableList(
            new ArrayList<>(adRequest.categoryExclusions));
      List<String> neighboringContentUrls = new ArrayList<>(adRequest.neighboringContentUrls);

      return new AdRequestParcel(8, unsetMillis, bundle, unsetValue, list, isTestDevice,
            maxAdCount, false, null, null, null, null, adRequest.networkExtras,
            adRequest.contentUrl, categoryExclusions, null, hintJava, designedForFamilies, null,
            conf.adContentRating, gmaSdkVersion, neighboringContentUrls, adRequest.requestAgent, null,
            conf.privacyOptions.level);
   }

   /**
    * A null type is resolved to the expected type, and a matching type is returned unchanged. Any
    * other type throws, and the message includes the raw TypedValue data for the XML attribute.
    */
   public static ValueType resolveType(TypedValue value,
         ValueType type, InferredValueType expectedType,
         String expectedName, String foundName)
         throws XmlPullParserException
   {
      if (type != null && type != expectedType) {
         throw new XmlPullParserException(
               "Type is " + expectedName + " but found " + foundName + ": "
                     + value.data
         );
      }
      else {
         return type == null ? expectedType : type;
      }
   }

   /**
    * Range checks run before the order check. For example, from 2, to 5, size 4 throws
    * IndexOutOfBoundsException, and from 3, to 1, size 4 throws IllegalArgumentException. An empty
    * range such as from 2, to 2 passes.
    */
   public static void checkSubListRange(int fromIndex, int toIndex, int size)
   {
      int i = 0;
      if (fromIndex < i || toIndex > size) {
         throw new IndexOutOfBoundsException(
               "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: "
                     + size
         );
      }
      else if (fromIndex > toIndex) {
         throw new IllegalArgumentException(
               androidx.activity.f_2.k("fromIndex: ", fromIndex, " > toIndex: ", toIndex)
         );
      }
   }

   /**
    * Decodes this string as Base64 (standard or URL-safe alphabet) into a byte sequence.
    * Trailing padding and whitespace are ignored, and whitespace inside the input is skipped.
    *
    * Returns null if this is not a well-formed Base64 string.
    */
   public static ByteSequence decodeBase64(String $this$decodeBase64)
   {
      int outPos = 0;
      RuntimeChecks.checkParameter("$this$decodeBase64", $this$decodeBase64);
      byte[] decodeMap = Base64Tables.ALPHABET;
      int lim = $this$decodeBase64.length();
      // Only the end of the input is trimmed; '=' and whitespace there are dropped. For example,
      // "abcd==\n" is read with lim 4.
      while (lim > 0) {
         char str = $this$decodeBase64.charAt(lim - 1);
         if (str != '=' && str != '\n' && str != '\r'
               && str != ' ' && str != '\t') {
            break;
         }
         lim--;
      }
      // Upper bound on the output size: every 4 characters give 3 bytes. For example, lim 6 gives
      // 36 bits, which is 4 bytes. Whitespace inside the input still counts toward lim, so the
      // buffer can end up larger than needed.
      int outCount = (int) ((long) lim * 6L / 8L);
      byte[] out = new byte[outCount];
      int inCount = 0;
      int word = 0;
      int pos = 0;
      for (; pos < lim; pos++) {
         // Maps each character to its 6-bit value: 'A'–'Z' to 0–25, 'a'–'z' to 26–51 (97−71),
         // '0'–'9' to 52–61 (48+4), '+' or '-' to 62, and '/' or '_' to 63. Inner whitespace is
         // skipped without being counted. Any other character, including '=' before the end, makes
         // the whole decode return null.
         int index = $this$decodeBase64.charAt(pos);
         if (65 <= index && 90 >= index) {
            index -= 65;
         }
         else {
            if (97 <= index && 122 >= index) {
               index -= 71;
            }
            else {
               if (48 <= index && 57 >= index) {
                  index += 4;
               }
               else {
                  if (index == 43 || index == 45) {
                     index = 62;
                  }
                  else {
                     if (index == 47 || index == 95) {
                        index = 63;
                     }
                     else if (index == 10 || index == 13 || index == 32 || index == 9) {
                        continue;
                     }
                     else {
                        return null;
                     }
                  }
               }
            }
         }
         // Each character shifts six more bits into word. After every fourth counted character,
         // the low 24 bits are written as three bytes. Older bits above those 24 are pushed out or
         // dropped by the byte casts.
         word = (word << 6) | index;
         inCount++;
         if (inCount % 4 == 0) {
            out[outPos++] = (byte) (word >> 16);
            out[outPos++] = (byte) (word >> 8);
            out[outPos++] = (byte) word;
         }
      }
      // Leftover characters after the last full group: one (6 bits) cannot form a byte, so null is
      // returned. Two (12 bits) give one byte. Three (18 bits) are shifted left by 6 to line up
      // with 24 bits and give two bytes. For example, 6 significant characters decode to 3 + 1 = 4
      // bytes.
      switch (inCount % 4) {
         case 0:
            break;
         case 1:
            return null;
         case 2:
            out[outPos] = (byte) (word << 12 >> 16);
            outPos++;
            break;
         case 3:
            word <<= 6;
            int pos5 = outPos + 1;
            out[outPos] = (byte) (word >> 16);
            outPos = pos5 + 1;
            out[pos5] = (byte) (word >> 8);
            break;
      }
      // Whitespace inside the input leaves outPos below outCount, and then the buffer is trimmed
      // to the bytes actually written.
      if (outPos == outCount) {
         return new ByteSequence(out);
      }
      byte[] copyOf = Arrays.copyOf(out, outPos);
      RuntimeChecks.checkExpression("java.util.Arrays.copyOf(this, newSize)", copyOf);
      return new ByteSequence(copyOf);
   }

   /**
    * Decodes a hex-encoded string (e.g. `"68692070617373776f7264"`) to a byte sequence
    * (e.g. `hi password`). Throws IllegalArgumentException if the length is odd.
    */
   public static ByteSequence decodeHex(String $this$decodeHex)
   {
      boolean z = true;
      if ($this$decodeHex.length() % 2 != 0) {
         z = false;
      }

      if (!z) {
         String str = ("Unexpected hex string: " + $this$decodeHex);
         throw new IllegalArgumentException(str.toString());

      }
      else {
         // Each output byte i joins the digit values of characters 2i (high four bits) and 2i+1
         // (low four bits). A 6-character string gives 3 bytes, and "" gives an empty sequence.
         byte[] result = new byte[($this$decodeHex.length() / 2)];
         int length = result.length;
         for (int i = 0; i < length; i++) {
            result[i] = (byte) ((HexDigits.digitValue($this$decodeHex.charAt(i << 1)) << 4)
                  + HexDigits
                  .digitValue($this$decodeHex.charAt((i << 1) + 1)));
         }

         return new ByteSequence(result);
      }
   }

   /**
    * Match the `current` result that is in a group using this special logic. The value
    * matches the path key OR the value is a full-match group, with a single group around the whole
    * string (start and end) whose trimmed content matches the path key.
    *
    *
    * @param current The current result passed into a method.
    * @param pathKey The key passed in by the caller
    *
    * @return full-match group logic
    */
   public static boolean matchesGroup(String current, String pathKey)
   {
      RuntimeChecks.checkParameter("current", current);
      if (RuntimeChecks.equal(current, pathKey)) {
         return true;
      }
      // A direct match returns early. Otherwise only non-empty strings fully wrapped by one outer
      // pair of parentheses get a second chance.
      boolean isBlue = true;
      if (current.length() == 0) {
         isBlue = false;
      }
      if (isBlue) {
         int tint = 0;
         int nesting = 0;
         boolean wrapped = true;
         // Scans while counting depth. A character seen at depth 0 that is not '(' means the
         // string is not wrapped. Depth falling back to 0 before the last character means the
         // outer pair closes early. For example, "(a)(b)" fails at the first ')', "( a )" passes,
         // and "((a)" ends at depth 1 and fails.
         while (tint < current.length()) {
            char overscroll = current.charAt(tint);
            tint++;
            if (nesting == 0 && overscroll != '(') {
               wrapped = false;
               break;
            }

            if (overscroll == '(') {
               nesting++;
            }
            else {
               if (overscroll == ')') {
                  nesting--;
                  if (nesting == 0 && tint != current.length()) {
                     wrapped = false;
                     break;
                  }
               }
            }
         }

         isBlue = wrapped && nesting == 0;
      }
      if (isBlue) {
         // Only one outer layer is stripped before trimming. So "((a))" is compared as "(a)", not
         // "a", while "( a )" matches key "a".
         String str = current.substring(1, current.length() - 1);
         RuntimeChecks.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", str);
         String id = StringsKt.trim((CharSequence) str)
               .toString();
         return RuntimeChecks.equal(id, pathKey);

      }
      return false;
   }

   public static void dispatchLifecycleEvent(Activity activity,
         Lifecycle.Event event)
   {
      RuntimeChecks.checkParameter("activity", activity);
      RuntimeChecks.checkParameter("event", event);
      // Does nothing unless the activity is a LifecycleOwner whose lifecycle is a
      // LifecycleRegistry; other lifecycles never receive the event.
      if (activity instanceof LifecycleOwner) {
         Object lifecycle = ((LifecycleOwner) activity).getLifecycle();
         if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle)
                  .handleLifecycleEvent(event);

         }
      }
   }

   /**
    * Encodes the characters of this [String] as UTF-8 into a new byte sequence.
    * Unicode replacement characters are inserted where this [String]'s contents cannot be represented
    * in UTF-8.
    */
   public static ByteSequence encodeUtf8(String $this$encodeUtf8)
   {
      RuntimeChecks.checkParameter("$this$encodeUtf8", $this$encodeUtf8);
      Object bs = ByteSequence.EMPTY;
      Charset UTF8 = Charsets.UTF_8;
      byte[] bytes = $this$encodeUtf8.getBytes(UTF8);
      RuntimeChecks.checkExpression("(this as java.lang.String).getBytes(charset)", bytes);
      // The source string is stored in the sequence's utf8 field next to the encoded bytes.
      ByteSequence bs2 = new ByteSequence(bytes);
      bs2.utf8 = $this$encodeUtf8;
      return bs2;
   }

   /**
    * Loads and returns a resource name for displaying as debug info.
    *
    * @param context The Context to use to retrieve the name
    * @param resourceId The resource id for which you need a name
    *
    * @return The name of the resource, or its numerical value if no name is available.
    */
   public static String resolveResourceName(Context context, int resourceId)
   {
      RuntimeChecks.checkParameter("context", context);
      // Ids at or below 0x00ffffff are returned as decimal text without any lookup, for example 5
      // gives "5". Larger ids are looked up, and an id the resources do not know also falls back
      // to its decimal text.
      if (resourceId <= 0x00ffffff) {
         String strA = String.valueOf(resourceId);
         return strA;
      }
      String strB;
      try {
         strB = context.getResources()
               .getResourceName(resourceId);

      }
      catch (Resources.NotFoundException e) {
         strB = String.valueOf(resourceId);
      }
      RuntimeChecks.checkExpression("try {\n                co\u2026.toString()\n            }", strB);
      return strB;
   }

   public static RetryExclusion getRetryPolicy(FallbackOptions loadErrorHandlingPolicy,
         LoadErrorInfo loadErrorInfo)
   {
      // The load error must be an IOException, or this cast throws. Only HttpStatusException with
      // one of the listed response codes can lead to an exclusion; every other error gives null.
      IOException exception = (IOException) loadErrorInfo.exception;
      boolean isInvalidStatusCode = exception instanceof HttpStatusException && (
            ((HttpStatusException) exception).responseCode == 403 ||
                  ((HttpStatusException) exception).responseCode == 404 ||
                  ((HttpStatusException) exception).responseCode == 410 ||
                  ((HttpStatusException) exception).responseCode == 416 ||
                  ((HttpStatusException) exception).responseCode == 500 ||
                  ((HttpStatusException) exception).responseCode == 503 ||
                  ((HttpStatusException) exception).responseCode == 416);

      if (!isInvalidStatusCode) {
         return null;
      }
      // Fallback type 1 is tried before type 2. It gives a 300000 ms (5 minute) exclusion, and
      // type 2 gives 60000 ms (1 minute). When neither type is available, null is returned.
      if (loadErrorHandlingPolicy.isFallbackAvailable(1)) {
         return new RetryExclusion(1, 5L * 60 * 1000);
      }
      else {
         if (loadErrorHandlingPolicy.isFallbackAvailable(2)) {
            return new RetryExclusion(2, 1L * 60 * 1000);
         }
         else {
            return null;
         }
      }
   }

   public static String getNavigatorName(Class navigatorClass)
   {
      // NavigatorRegistry.names caches class-to-name results. Only the first call for a class
      // reads the @Navigator.Name annotation, and later calls return the cached name.
      LinkedHashMap navigatorMap = NavigatorRegistry.names;
      String name = (String) navigatorMap.get(navigatorClass);
      if (name == null) {
         Navigator.Name it = (Navigator.Name) navigatorClass.getAnnotation(Navigator.Name.class);
         name = (String) (it == null
               ? null
               : it
                     .value());
         // A missing annotation and an empty name both throw. Only a non-empty name is put into
         // the cache.
         if (!isNonEmpty(name)) {
            throw new IllegalArgumentException(
                  "No @Navigator.Name annotation found for " + navigatorClass
                        .getSimpleName()
            );
         }
         else {
            navigatorMap.put(navigatorClass, name);
         }
      }

      RuntimeChecks.checkNotNull(name);
      return name;

   }

   public static long getRetryDelayMillis(LoadErrorInfo loadErrorInfo)
   {
      // Returns a delay that grows by 1000 ms per earlier error and is capped at 5000. For
      // example, errorCount 1 gives 0, 3 gives 2000, and 7 gives 5000. The four listed exception
      // types, or a DataReadException with reason 2008 anywhere in the cause chain, return the
      // constant instead.
      IOException exception = (IOException) loadErrorInfo.exception;
      boolean isNotFoundException = exception instanceof MalformedInputException || exception instanceof FileNotFoundException
            || exception instanceof BlockedRequestException || exception instanceof LoaderFailureException;
      boolean hasOutOfRangeCause = false;
      if (!isNotFoundException) {
         int unusedReason = DataReadException.REASON_UNSET;
         // look through the cause chain for a read failure with reason 2008
         Throwable cause = exception;
         // Follows getCause() links until one matches or the chain ends at null.
         while (cause != null) {
            if (cause instanceof DataReadException && ((DataReadException) cause).reason == 2008) {
               hasOutOfRangeCause = true;
               break;
            }
            cause = cause.getCause();
         }
      }
      return !isNotFoundException && !hasOutOfRangeCause ?
            Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000)
            : -9223372036854775807L;

   }

   /**
    * Registers the lifecycle callbacks on newer platforms and adds the report fragment
    * to the activity if it is not there yet.
    */
   public static void installLifecycleDispatcher(Activity activity)
   {
      RuntimeChecks.checkParameter("activity", activity);
      // The lifecycle callbacks are registered only on API level 29 and above. The report fragment
      // check below runs on every level.
      if (android.os.Build.VERSION.SDK_INT >= 29) {
         ReportFragment.LifecycleCallbacks.Companion.getClass();
         ReportFragment.LifecycleCallbacks activityInitializationCallback = new ReportFragment.LifecycleCallbacks();
         activity.registerActivityLifecycleCallbacks(activityInitializationCallback);
      }
      FragmentManager manager = activity.getFragmentManager();
      // The tag lookup keeps repeated calls from adding a second fragment.
      // executePendingTransactions commits the add right away, so a later lookup in the same frame
      // already finds it.
      if (manager.findFragmentByTag(
            "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
      ) == null) {
         manager.beginTransaction()
               .add(
                     new ReportFragment(),
                     "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
               )
               .commit();
         manager.executePendingTransactions();
      }
   }

   public static ByteSequence fromByteArray(byte[] array)
   {
      ByteSequence bs = ByteSequence.EMPTY;
      int length = array.length;
      // Copies the whole array, so later writes to the caller's array do not change the returned
      // sequence. An empty array gives a sequence over a new zero-length array.
      RangeChecks.checkOffsetAndCount(array.length, 0, length);
      int end = length + 0;
      ArrayChecks.checkEndIndex(end, array.length);
      byte[] copyOf = Arrays.copyOfRange(array, 0, end);
      RuntimeChecks.checkExpression("copyOfRange(this, fromIndex, toIndex)", copyOf);
      return new ByteSequence(copyOf);
   }

   public void updateCardElevation(v4_2 cardView, float f) {
      // The drawable held in u must be a ShadowDrawable, and v must be a CardView, or the casts
      // throw.
      ShadowDrawable record = (ShadowDrawable) ((Drawable) cardView.u);
      boolean useCompatPadding = ((CardView) cardView.v).getUseCompatPadding();
      boolean preventCornerOverLap = ((CardView) cardView.v).getPreventCornerOverlap();
      // Bounds are recomputed and the drawable invalidated only when elevation, compat padding or
      // overlap prevention changed, so repeated calls with the same values skip that work.
      if (f != record.elevation || record.useCompatPadding != useCompatPadding || record.preventCornerOverlap != preventCornerOverLap) {
         record.elevation = f;
         record.useCompatPadding = useCompatPadding;
         record.preventCornerOverlap = preventCornerOverLap;
         record.updateBounds(null);
         record.invalidateSelf();
      }

      // Without compat padding, all four values passed to t are zero.
      if (!((CardView) cardView.v).getUseCompatPadding()) {
         cardView.t(0, 0, 0, 0);
      }
      else {
         ShadowDrawable rx = (ShadowDrawable) ((Drawable) cardView.u);
         float hPadding = rx.elevation;
         float vPadding = rx.radius;
         int right;
         // Horizontal padding is the elevation rounded up. With overlap prevention, (1 −
         // CORNER_FACTOR) × radius is added first. For example, with elevation 4, radius 8 and no
         // overlap prevention, right is 4.
         if (((CardView) cardView.v).getPreventCornerOverlap()) {
            right = (int) Math.ceil((float) ((1.0 - ShadowMath.CORNER_FACTOR) * vPadding + hPadding));
         }
         else {
            int unused = ShadowMath.CORNER_STEPS;
            right = (int) Math.ceil((double) hPadding);
         }

         boolean preventOverlap = ((CardView) cardView.v).getPreventCornerOverlap();
         // Vertical padding uses 1.5 × elevation in the same way. With elevation 4 and no overlap
         // prevention, bottom is ceil(6) = 6, so t receives (4, 6, 4, 6).
         float extraDiagonalPadding = hPadding * 1.5F;
         int bottom;

         if (preventOverlap) {
            bottom = (int) Math.ceil((float) ((1.0 - ShadowMath.CORNER_FACTOR) * vPadding + extraDiagonalPadding));
         }
         else {
            bottom = (int) Math.ceil((double) extraDiagonalPadding);
         }

         cardView.t(right, bottom, right, bottom);
      }
   }

   /**
    * The callbacks from here through onEvent do nothing. The one returning a value always reports
    * false.
    */
   public void onDetached() {
   }

   public void onAttached() {
   }

   public void setEnabled(boolean b) {
   }

   public void setAllCaps(boolean b) {
   }

   public void refresh() {
   }

   public void onReset(boolean b) {
   }

   @Override
   public void onCleared() {
   }

   @Override
   public boolean onSubMenuOpened(MenuModel menu) {
      return false;
   }

   @Override
   public void onMenuClosed(MenuModel menu, boolean closing) {
   }

   @Override
   public void onEvent(int code, Object payload) {
   }

   /**
    * Both hooks hand back exactly what they were given, without wrapping or replacing it.
    */
   public InputConnection onCreateInputConnection(InputConnection ic, EditorInfo editorInfo) {
      return ic;
   }

   public KeyListener getKeyListener(KeyListener input) {
      return input;
   }

   public int getInputTypeFor(int defInputType) {
      // Input 7 maps to 6, and every other input, including 6 itself, maps to 3.
      return defInputType == 7 ? 6 : 3;
   }

   @Override
   public Object get() {
      // The registry list is read but not used. The result is a Boolean read through s8_2 and
      // returned boxed as an Object.
      List registered = FlagRegistry.registered;
      ((s8_2) (t8_2) q8_2.u.get()).getClass();
      return ((Boolean) s8_2.b.a()).booleanValue();
   }

   @Override
   public Object create(w3_2 it) {
      // Component creation is delegated entirely to the registrar's lambda, with the argument
      // passed straight through.
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(it);
   }

   @Override
   public Selection[] createTimeouts(SelectionDefinition[] timeoutSettings, BandwidthEstimator loadConditionCheckInterval)
   {
      // Checkpoint lists are built once for all definitions, and entry i is handed to the adaptive
      // selection at index i.
      IndexedList dependencies = AdaptiveSelection.buildCheckpoints(timeoutSettings);
      Selection[] timeouts = new Selection[timeoutSettings.length];
      // The output always has the same length as the input. A null definition or an empty track
      // list leaves that slot null. One track gives a FixedSelection, and more than one gives an
      // AdaptiveSelection. For example, [null, tracks {3}, tracks {1, 4}] gives [null, fixed 3,
      // adaptive].
      for (int i = 0; i < timeoutSettings.length; i++) {
         SelectionDefinition setting = timeoutSettings[i];
         if (setting == null) continue;

         int[] timeoutValues = setting.tracks;
         if (timeoutValues.length == 0) continue;

         Selection timeout;
         if (timeoutValues.length == 1) {
            timeout = new FixedSelection(timeoutValues[0], setting.type, setting.group);
         } else {
            int timeoutCheckInterval = 10000;
            long loadStartCheckSwitchInterval = 25000;
            // 10000 is passed once and 25000 twice, alongside the group, tracks, type, bandwidth
            // estimator and this index's checkpoints.
            timeout = new AdaptiveSelection(setting.group, timeoutValues, setting.type, loadConditionCheckInterval, timeoutCheckInterval, loadStartCheckSwitchInterval, loadStartCheckSwitchInterval, (ReadOnlyList) dependencies.get(i));
         }

         timeouts[i] = timeout;
      }

      return timeouts;
   }

   @Override
   public OpenHelper create(DatabaseConfiguration it) {
      // Copies five fields of the configuration into a new PlatformOpenHelper; every call builds a
      // new helper.
      return new PlatformOpenHelper(it.context, it.name, it.callback, it.useNoBackupDirectory, it.allowDataLossOnRecovery);
   }
}
