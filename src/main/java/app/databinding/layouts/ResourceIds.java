/*
 * Declares a flat set of public static final int fields, each carrying the number spelled in its
 * own name, for other code to refer to by name. Most are given int literals, which makes them
 * constant variables: a reading class gets the value copied in when it is compiled. The three
 * fields declared blank near the end get their values in the static initializer instead, so reads
 * of those go through the field and load this class. The class has no methods. Its private
 * constructor and final modifier keep it from being instantiated or extended.
 */
package app.databinding.layouts;

/**
 * Declared final, so no subclass can exist. Every field is static, so the class holds no
 * per-instance state that callers could share or corrupt. Fields are reached as ResourceIds.NAME
 * or through a static import.
 */
public final class ResourceIds {
  /**
   * Private and empty, so code outside this class cannot write new ResourceIds(), and nothing
   * inside calls it. Keep this declaration if members are added. Without it the compiler supplies
   * a default constructor as public as the class, and instances become possible.
   */
  private ResourceIds() {
  }

  /**
   * Given an int literal, so this is a constant variable. Each read such as
   * ResourceIds.RES_2131297214 in another class is replaced by 2131297214 when that class is
   * compiled. Editing the number here therefore has no effect on callers already compiled until
   * they are rebuilt too. The value repeats the digits of the name, so keep the two in step when
   * changing either.
   */
  public static final int RES_2131297214 = 2131297214;

  /**
   * Declaration order is not numeric. This value, 2131297059, is 155 below the one declared just
   * above it, 2131297214. Code that needs these values in ascending order has to sort them itself
   * rather than rely on their position in this file.
   */
  public static final int RES_2131297059 = 2131297059;

  /**
   * These literals must fit in a Java int, whose maximum is 2147483647. Here 2147483647 -
   * 2131296963 = 16186684, so there is room. A literal above 2147483647 would be rejected by the
   * compiler as out of range.
   */
  public static final int RES_2131296963 = 2131296963;

  public static final int RES_2131297539 = 2131297539;

  /**
   * Int arithmetic on these values overflows quickly. RES_2131297298 + RES_2131297298 is exactly
   * 4262594596, which is above 2147483647, so Java silently wraps the sum to -32372700. Widen to
   * long first whenever a sum or product is needed.
   */
  public static final int RES_2131297298 = 2131297298;

  public static final int RES_2131297281 = 2131297281;

  /**
   * Because it is a constant expression, this field can serve as a case label in a switch on int
   * or as an int annotation element. The compiler checks there that no two case labels in one
   * switch are equal.
   */
  public static final int RES_2131297325 = 2131297325;

  public static final int RES_2131297256 = 2131297256;

  /**
   * Reading a constant variable like this one is settled at compile time. The read does not by
   * itself initialize ResourceIds, so the static block at the end does not run just because this
   * field is read.
   */
  public static final int RES_2131297347 = 2131297347;

  public static final int RES_2131297352 = 2131297352;

  public static final int RES_2131296964 = 2131296964;

  /**
   * Value 2131297297 is one below RES_2131297298, which is declared a few lines higher. Values
   * that are adjacent in number are scattered through the file, so nearness in the text says
   * nothing about nearness in value.
   */
  public static final int RES_2131297297 = 2131297297;

  public static final int RES_2131296938 = 2131296938;

  public static final int RES_2131296926 = 2131296926;

  public static final int RES_2131296942 = 2131296942;

  public static final int RES_2131296970 = 2131296970;

  public static final int RES_2131297507 = 2131297507;

  public static final int RES_2131296925 = 2131296925;

  /**
   * Boxing this value, for example as a key in a Map<Integer, ?>, only gets cached Integer
   * instances for -128 to 127. At 2131297092 two boxings may produce distinct objects, so compare
   * boxed copies with equals, not ==. Integer.hashCode returns the int itself, giving 2131297092
   * here.
   */
  public static final int RES_2131297092 = 2131297092;

  public static final int RES_2131297410 = 2131297410;

  public static final int RES_2131296958 = 2131296958;

  public static final int RES_2131297099 = 2131297099;

  public static final int RES_2131297504 = 2131297504;

  public static final int RES_2131297040 = 2131297040;

  public static final int RES_2131297300 = 2131297300;

  public static final int RES_2131296999 = 2131296999;

  /**
   * String.valueOf(RES_2131296910) yields "2131296910", the same digits that follow "RES_" in the
   * name. For this field, "RES_" + value therefore rebuilds the field name. Class.getField on that
   * string then finds the field, because it is public.
   */
  public static final int RES_2131296910 = 2131296910;

  public static final int RES_2131296916 = 2131296916;

  public static final int RES_2131297531 = 2131297531;

  public static final int RES_2131297096 = 2131297096;

  public static final int RES_2131297160 = 2131297160;

  public static final int RES_2131296937 = 2131296937;

  public static final int RES_2131297255 = 2131297255;

  public static final int RES_2131297510 = 2131297510;

  /**
   * The reverse also holds here. name.substring(4) drops the four characters of "RES_", and
   * Integer.parseInt of the rest gives 2131297016. A name whose digits exceed 2147483647 would
   * make parseInt throw NumberFormatException, but no such field could compile with a matching
   * literal.
   */
  public static final int RES_2131297016 = 2131297016;

  public static final int RES_2131297499 = 2131297499;

  public static final int RES_2131297173 = 2131297173;

  public static final int RES_2131297293 = 2131297293;

  public static final int RES_2131297095 = 2131297095;

  public static final int RES_2131297086 = 2131297086;

  public static final int RES_2131297378 = 2131297378;

  public static final int RES_2131297437 = 2131297437;

  public static final int RES_2131297149 = 2131297149;

  public static final int RES_2131296972 = 2131296972;

  public static final int RES_2131297522 = 2131297522;

  public static final int RES_2131297020 = 2131297020;

  /**
   * As a public static final field it cannot be assigned from other code, and Field.set throws
   * IllegalAccessException on it even after setAccessible(true). Even if it could change, callers
   * compiled against it already hold the literal 2131297090 rather than a reference to the field.
   */
  public static final int RES_2131297090 = 2131297090;

  public static final int RES_2131297279 = 2131297279;

  public static final int RES_2131297005 = 2131297005;

  public static final int RES_2131297171 = 2131297171;

  public static final int RES_2131297357 = 2131297357;

  public static final int RES_2131297196 = 2131297196;

  public static final int RES_2131296890 = 2131296890;

  public static final int RES_2131297289 = 2131297289;

  public static final int RES_2131297200 = 2131297200;

  public static final int RES_2131298042 = 2131298042;

  public static final int RES_2131297452 = 2131297452;

  public static final int RES_2131296896 = 2131296896;

  public static final int RES_2131297119 = 2131297119;

  public static final int RES_2131297258 = 2131297258;

  /**
   * The compiler rejects a second field with this same name in the class, so a doubled
   * RES_2131296891 is caught. A new field with a different name but the value 2131296891 would
   * compile, however. A switch that used both as case labels would then fail as a duplicate case
   * label.
   */
  public static final int RES_2131296891 = 2131296891;

  public static final int RES_2131296920 = 2131296920;

  public static final int RES_2131296960 = 2131296960;

  public static final int RES_2131296967 = 2131296967;

  public static final int RES_2131297218 = 2131297218;

  public static final int RES_2131297391 = 2131297391;

  public static final int RES_2131297304 = 2131297304;

  public static final int RES_2131297159 = 2131297159;

  public static final int RES_2131297141 = 2131297141;

  public static final int RES_2131296906 = 2131296906;

  public static final int RES_2131296898 = 2131296898;

  /**
   * Class.getDeclaredFields makes no promise about order, and the textual order is not numeric
   * either. This 2131297389 comes after 2131297391, which is declared two fields earlier. Any code
   * that collects these reflectively and needs a sorted list must sort by value.
   */
  public static final int RES_2131297389 = 2131297389;

  public static final int RES_2131297292 = 2131297292;

  public static final int RES_2131297222 = 2131297222;

  public static final int RES_2131297168 = 2131297168;

  public static final int RES_2131296968 = 2131296968;

  public static final int RES_2131297176 = 2131297176;

  public static final int RES_2131296919 = 2131296919;

  public static final int RES_2131296984 = 2131296984;

  public static final int RES_2131297482 = 2131297482;

  public static final int RES_2131297505 = 2131297505;

  public static final int RES_2131296922 = 2131296922;

  public static final int RES_2131297285 = 2131297285;

  public static final int RES_2131297441 = 2131297441;

  public static final int RES_2131297071 = 2131297071;

  public static final int RES_2131296998 = 2131296998;

  public static final int RES_2131297186 = 2131297186;

  public static final int RES_2131297332 = 2131297332;

  public static final int RES_2131297465 = 2131297465;

  public static final int RES_2131297100 = 2131297100;

  public static final int RES_2131297055 = 2131297055;

  public static final int RES_2131297421 = 2131297421;

  public static final int RES_2131297101 = 2131297101;

  public static final int RES_2131296885 = 2131296885;

  public static final int RES_2131297194 = 2131297194;

  public static final int RES_2131297102 = 2131297102;

  /**
   * Converting to float loses precision. A float has a 24-bit significand, so at this size only
   * multiples of 128 are exact, and (float) RES_2131297205 becomes 2131297152. RES_2131297206
   * rounds to the same float, so float keys could merge distinct fields. A double holds every int
   * exactly.
   */
  public static final int RES_2131297205 = 2131297205;

  public static final int RES_2131297439 = 2131297439;

  public static final int RES_2131297228 = 2131297228;

  public static final int RES_2131297527 = 2131297527;

  public static final int RES_2131297403 = 2131297403;

  public static final int RES_2131297406 = 2131297406;

  public static final int RES_2131297011 = 2131297011;

  public static final int RES_2131297385 = 2131297385;

  public static final int RES_2131297239 = 2131297239;

  public static final int RES_2131297021 = 2131297021;

  public static final int RES_2131297513 = 2131297513;

  public static final int RES_2131297129 = 2131297129;

  public static final int RES_2131297339 = 2131297339;

  public static final int RES_2131297041 = 2131297041;

  public static final int RES_2131297230 = 2131297230;

  public static final int RES_2131297458 = 2131297458;

  public static final int RES_2131297250 = 2131297250;

  public static final int RES_2131297435 = 2131297435;

  public static final int RES_2131297274 = 2131297274;

  public static final int RES_2131297495 = 2131297495;

  public static final int RES_2131297468 = 2131297468;

  public static final int RES_2131297077 = 2131297077;

  public static final int RES_2131297491 = 2131297491;

  public static final int RES_2131297188 = 2131297188;

  public static final int RES_2131297097 = 2131297097;

  /**
   * The value is positive with bit 31 clear. So >> and >>> give the same result on it, and signed
   * and unsigned comparisons order it the same way against other non-negative ints.
   */
  public static final int RES_2131297377 = 2131297377;

  public static final int RES_2131297327 = 2131297327;

  public static final int RES_2131297268 = 2131297268;

  public static final int RES_2131297302 = 2131297302;

  public static final int RES_2131297137 = 2131297137;

  public static final int RES_2131297257 = 2131297257;

  public static final int RES_2131297125 = 2131297125;

  public static final int RES_2131296894 = 2131296894;

  public static final int RES_2131297042 = 2131297042;

  public static final int RES_2131297353 = 2131297353;

  public static final int RES_2131297206 = 2131297206;

  public static final int RES_2131297018 = 2131297018;

  public static final int RES_2131297067 = 2131297067;

  public static final int RES_2131297063 = 2131297063;

  public static final int RES_2131297249 = 2131297249;

  public static final int RES_2131297473 = 2131297473;

  public static final int RES_2131297496 = 2131297496;

  public static final int RES_2131296895 = 2131296895;

  public static final int RES_2131297448 = 2131297448;

  public static final int RES_2131297215 = 2131297215;

  public static final int RES_2131296931 = 2131296931;

  public static final int RES_2131296997 = 2131296997;

  public static final int RES_2131297199 = 2131297199;

  public static final int RES_2131297438 = 2131297438;

  public static final int RES_2131297094 = 2131297094;

  /**
   * Public, so another package can write import static
   * app.databinding.layouts.ResourceIds.RES_2131297341 and use the bare name. If a second class
   * statically imported with the same simple name is also imported, uses of that name become
   * ambiguous and fail to compile.
   */
  public static final int RES_2131297341 = 2131297341;

  public static final int RES_2131296887 = 2131296887;

  public static final int RES_2131297227 = 2131297227;

  public static final int RES_2131297157 = 2131297157;

  public static final int RES_2131297419 = 2131297419;

  public static final int RES_2131297122 = 2131297122;

  public static final int RES_2131297405 = 2131297405;

  public static final int RES_2131297135 = 2131297135;

  public static final int RES_2131298046 = 2131298046;

  public static final int RES_2131297390 = 2131297390;

  public static final int RES_2131297025 = 2131297025;

  public static final int RES_2131296936 = 2131296936;

  public static final int RES_2131296908 = 2131296908;

  public static final int RES_2131297523 = 2131297523;

  public static final int RES_2131297487 = 2131297487;

  public static final int RES_2131297272 = 2131297272;

  public static final int RES_2131297007 = 2131297007;

  public static final int RES_2131297220 = 2131297220;

  public static final int RES_2131297282 = 2131297282;

  public static final int RES_2131297336 = 2131297336;

  public static final int RES_2131297502 = 2131297502;

  public static final int RES_2131296904 = 2131296904;

  public static final int RES_2131296971 = 2131296971;

  public static final int RES_2131297169 = 2131297169;

  public static final int RES_2131297346 = 2131297346;

  public static final int RES_2131297516 = 2131297516;

  public static final int RES_2131297207 = 2131297207;

  public static final int RES_2131296975 = 2131296975;

  public static final int RES_2131296914 = 2131296914;

  public static final int RES_2131296888 = 2131296888;

  public static final int RES_2131296976 = 2131296976;

  public static final int RES_2131297017 = 2131297017;

  public static final int RES_2131297515 = 2131297515;

  public static final int RES_2131297474 = 2131297474;

  public static final int RES_2131297521 = 2131297521;

  public static final int RES_2131297477 = 2131297477;

  public static final int RES_2131296917 = 2131296917;

  public static final int RES_2131297080 = 2131297080;

  public static final int RES_2131296923 = 2131296923;

  public static final int RES_2131297070 = 2131297070;

  public static final int RES_2131297534 = 2131297534;

  public static final int RES_2131297503 = 2131297503;

  public static final int RES_2131297004 = 2131297004;

  public static final int RES_2131297467 = 2131297467;

  public static final int RES_2131297088 = 2131297088;

  public static final int RES_2131297197 = 2131297197;

  public static final int RES_2131297303 = 2131297303;

  public static final int RES_2131297267 = 2131297267;

  public static final int RES_2131297796 = 2131297796;

  public static final int RES_2131298040 = 2131298040;

  public static final int RES_2131297316 = 2131297316;

  public static final int RES_2131296893 = 2131296893;

  public static final int RES_2131297089 = 2131297089;

  public static final int RES_2131297183 = 2131297183;

  public static final int RES_2131297060 = 2131297060;

  public static final int RES_2131297045 = 2131297045;

  public static final int RES_2131297359 = 2131297359;

  public static final int RES_2131297387 = 2131297387;

  public static final int RES_2131297078 = 2131297078;

  public static final int RES_2131297305 = 2131297305;

  public static final int RES_2131297216 = 2131297216;

  public static final int RES_2131297526 = 2131297526;

  public static final int RES_2131297232 = 2131297232;

  public static final int RES_2131297420 = 2131297420;

  public static final int RES_2131297112 = 2131297112;

  public static final int RES_2131297315 = 2131297315;

  public static final int RES_2131297790 = 2131297790;

  public static final int RES_2131297103 = 2131297103;

  public static final int RES_2131296927 = 2131296927;

  public static final int RES_2131296883 = 2131296883;

  public static final int RES_2131297456 = 2131297456;

  public static final int RES_2131297161 = 2131297161;

  public static final int RES_2131297319 = 2131297319;

  public static final int RES_2131297275 = 2131297275;

  public static final int RES_2131297299 = 2131297299;

  /**
   * A comparator written as a - b cannot overflow on two non-negative ints, so ordering fields
   * like this one by subtraction is exact. For example, RES_2131297120 - RES_2131296883 is 237.
   */
  public static final int RES_2131297120 = 2131297120;

  public static final int RES_2131297073 = 2131297073;

  public static final int RES_2131296979 = 2131296979;

  public static final int RES_2131296962 = 2131296962;

  public static final int RES_2131297167 = 2131297167;

  public static final int RES_2131297350 = 2131297350;

  public static final int RES_2131297511 = 2131297511;

  public static final int RES_2131297498 = 2131297498;

  public static final int RES_2131296911 = 2131296911;

  public static final int RES_2131296900 = 2131296900;

  public static final int RES_2131297529 = 2131297529;

  public static final int RES_2131297476 = 2131297476;

  public static final int RES_2131297166 = 2131297166;

  public static final int RES_2131297217 = 2131297217;

  public static final int RES_2131297307 = 2131297307;

  public static final int RES_2131297344 = 2131297344;

  public static final int RES_2131297261 = 2131297261;

  public static final int RES_2131297193 = 2131297193;

  public static final int RES_2131297244 = 2131297244;

  public static final int RES_2131297145 = 2131297145;

  public static final int RES_2131297484 = 2131297484;

  public static final int RES_2131297212 = 2131297212;

  public static final int RES_2131297453 = 2131297453;

  public static final int RES_2131297263 = 2131297263;

  public static final int RES_2131297154 = 2131297154;

  /**
   * Printing with string concatenation or String.valueOf gives the decimal digits seen in the
   * name. Integer.toHexString spells the same value differently, so text searches for it in output
   * should match the format that produced the output.
   */
  public static final int RES_2131297195 = 2131297195;

  public static final int RES_2131297362 = 2131297362;

  public static final int RES_2131296915 = 2131296915;

  public static final int RES_2131296935 = 2131296935;

  public static final int RES_2131296973 = 2131296973;

  public static final int RES_2131297181 = 2131297181;

  public static final int RES_2131297037 = 2131297037;

  public static final int RES_2131297143 = 2131297143;

  public static final int RES_2131297262 = 2131297262;

  public static final int RES_2131297116 = 2131297116;

  public static final int RES_2131297538 = 2131297538;

  public static final int RES_2131297532 = 2131297532;

  public static final int RES_2131297126 = 2131297126;

  public static final int RES_2131297233 = 2131297233;

  public static final int RES_2131296943 = 2131296943;

  public static final int RES_2131297533 = 2131297533;

  public static final int RES_2131297113 = 2131297113;

  public static final int RES_2131296987 = 2131296987;

  public static final int RES_2131297508 = 2131297508;

  public static final int RES_2131296928 = 2131296928;

  public static final int RES_2131297363 = 2131297363;

  public static final int RES_2131297022 = 2131297022;

  public static final int RES_2131296907 = 2131296907;

  public static final int RES_2131297066 = 2131297066;

  /**
   * Its value is well above many of its neighbours in the file: 2131298038 - 2131297539 (the
   * fourth field declared) = 499. Nothing in the class groups fields by size, so ranges cannot be
   * inferred from where a field sits.
   */
  public static final int RES_2131298038 = 2131298038;

  public static final int RES_2131296899 = 2131296899;

  public static final int RES_2131297224 = 2131297224;

  public static final int RES_2131297083 = 2131297083;

  public static final int RES_2131297245 = 2131297245;

  public static final int RES_2131296961 = 2131296961;

  public static final int RES_2131297459 = 2131297459;

  public static final int RES_2131297333 = 2131297333;

  public static final int RES_2131297064 = 2131297064;

  public static final int RES_2131297165 = 2131297165;

  public static final int RES_2131297105 = 2131297105;

  public static final int RES_2131297404 = 2131297404;

  public static final int RES_2131298044 = 2131298044;

  public static final int RES_2131297229 = 2131297229;

  public static final int RES_2131297284 = 2131297284;

  public static final int RES_2131297242 = 2131297242;

  public static final int RES_2131297121 = 2131297121;

  public static final int RES_2131297043 = 2131297043;

  public static final int RES_2131297446 = 2131297446;

  public static final int RES_2131297002 = 2131297002;

  public static final int RES_2131297360 = 2131297360;

  public static final int RES_2131297494 = 2131297494;

  public static final int RES_2131297151 = 2131297151;

  public static final int RES_2131297463 = 2131297463;

  public static final int RES_2131297479 = 2131297479;

  public static final int RES_2131297069 = 2131297069;

  /**
   * Constant folding extends to expressions. RES_2131297271 + 1 written in another class compiles
   * to the literal 2131297272, which is also the value of RES_2131297272, declared elsewhere in
   * this class. Such a derived value also stays fixed until the reading class is recompiled.
   */
  public static final int RES_2131297271 = 2131297271;

  public static final int RES_2131297107 = 2131297107;

  public static final int RES_2131297072 = 2131297072;

  public static final int RES_2131297290 = 2131297290;

  public static final int RES_2131297065 = 2131297065;

  public static final int RES_2131296974 = 2131296974;

  public static final int RES_2131297354 = 2131297354;

  public static final int RES_2131297427 = 2131297427;

  public static final int RES_2131297084 = 2131297084;

  public static final int RES_2131297253 = 2131297253;

  public static final int RES_2131296921 = 2131296921;

  public static final int RES_2131297106 = 2131297106;

  public static final int RES_2131297147 = 2131297147;

  public static final int RES_2131297309 = 2131297309;

  public static final int RES_2131297081 = 2131297081;

  public static final int RES_2131297234 = 2131297234;

  public static final int RES_2131296924 = 2131296924;

  public static final int RES_2131297469 = 2131297469;

  public static final int RES_2131297449 = 2131297449;

  public static final int RES_2131297280 = 2131297280;

  public static final int RES_2131297190 = 2131297190;

  public static final int RES_2131297464 = 2131297464;

  public static final int RES_2131297179 = 2131297179;

  public static final int RES_2131297466 = 2131297466;

  public static final int RES_2131297423 = 2131297423;

  /**
   * An int annotation element requires a constant expression. This field is accepted there, while
   * the three fields assigned in the static block at the end would be rejected in the same
   * position.
   */
  public static final int RES_2131297442 = 2131297442;

  public static final int RES_2131297277 = 2131297277;

  public static final int RES_2131297076 = 2131297076;

  public static final int RES_2131297246 = 2131297246;

  public static final int RES_2131296939 = 2131296939;

  public static final int RES_2131297321 = 2131297321;

  public static final int RES_2131297278 = 2131297278;

  public static final int RES_2131297320 = 2131297320;

  public static final int RES_2131297047 = 2131297047;

  public static final int RES_2131297355 = 2131297355;

  public static final int RES_2131297075 = 2131297075;

  public static final int RES_2131297488 = 2131297488;

  public static final int RES_2131297514 = 2131297514;

  public static final int RES_2131297115 = 2131297115;

  public static final int RES_2131297192 = 2131297192;

  public static final int RES_2131297306 = 2131297306;

  public static final int RES_2131296996 = 2131296996;

  public static final int RES_2131297046 = 2131297046;

  public static final int RES_2131297202 = 2131297202;

  public static final int RES_2131297287 = 2131297287;

  public static final int RES_2131297139 = 2131297139;

  public static final int RES_2131297048 = 2131297048;

  public static final int RES_2131297225 = 2131297225;

  public static final int RES_2131297431 = 2131297431;

  public static final int RES_2131297318 = 2131297318;

  /**
   * Deleting this field breaks compilation of any source that names it. Classes already compiled
   * against it keep running with 2131297117, since they hold the literal rather than a link to the
   * field.
   */
  public static final int RES_2131297117 = 2131297117;

  public static final int RES_2131297329 = 2131297329;

  public static final int RES_2131297114 = 2131297114;

  public static final int RES_2131297209 = 2131297209;

  public static final int RES_2131296934 = 2131296934;

  public static final int RES_2131297472 = 2131297472;

  public static final int RES_2131297251 = 2131297251;

  public static final int RES_2131297008 = 2131297008;

  public static final int RES_2131297269 = 2131297269;

  public static final int RES_2131297425 = 2131297425;

  public static final int RES_2131297019 = 2131297019;

  public static final int RES_2131297509 = 2131297509;

  public static final int RES_2131297338 = 2131297338;

  public static final int RES_2131297461 = 2131297461;

  public static final int RES_2131297204 = 2131297204;

  public static final int RES_2131297483 = 2131297483;

  public static final int RES_2131297512 = 2131297512;

  public static final int RES_2131297497 = 2131297497;

  public static final int RES_2131296991 = 2131296991;

  public static final int RES_2131297044 = 2131297044;

  public static final int RES_2131297254 = 2131297254;

  public static final int RES_2131296897 = 2131296897;

  public static final int RES_2131297240 = 2131297240;

  public static final int RES_2131297295 = 2131297295;

  public static final int RES_2131297163 = 2131297163;

  /**
   * Renaming this field is likewise a source change for every class that names it. Callers already
   * compiled keep 2131296905 and do not notice. Reflective lookups by the old name, such as
   * getField("RES_2131296905"), fail at run time with NoSuchFieldException.
   */
  public static final int RES_2131296905 = 2131296905;

  public static final int RES_2131297208 = 2131297208;

  public static final int RES_2131297000 = 2131297000;

  public static final int RES_2131297211 = 2131297211;

  public static final int RES_2131297445 = 2131297445;

  public static final int RES_2131297348 = 2131297348;

  public static final int RES_2131297050 = 2131297050;

  public static final int RES_2131297178 = 2131297178;

  public static final int RES_2131297266 = 2131297266;

  public static final int RES_2131297062 = 2131297062;

  public static final int RES_2131297213 = 2131297213;

  public static final int RES_2131297248 = 2131297248;

  public static final int RES_2131297342 = 2131297342;

  public static final int RES_2131297388 = 2131297388;

  public static final int RES_2131297313 = 2131297313;

  public static final int RES_2131297324 = 2131297324;

  public static final int RES_2131297500 = 2131297500;

  public static final int RES_2131297789 = 2131297789;

  public static final int RES_2131297311 = 2131297311;

  public static final int RES_2131297328 = 2131297328;

  public static final int RES_2131298039 = 2131298039;

  public static final int RES_2131297109 = 2131297109;

  public static final int RES_2131297520 = 2131297520;

  public static final int RES_2131297123 = 2131297123;

  public static final int RES_2131297791 = 2131297791;

  /**
   * Java has no unsigned int type, but 2131296929 is below 2^31.
   * Integer.toUnsignedLong(RES_2131296929) and a plain widening cast to long therefore both give
   * 2131296929.
   */
  public static final int RES_2131296929 = 2131296929;

  public static final int RES_2131297177 = 2131297177;

  public static final int RES_2131297068 = 2131297068;

  public static final int RES_2131297380 = 2131297380;

  public static final int RES_2131297082 = 2131297082;

  public static final int RES_2131296988 = 2131296988;

  public static final int RES_2131297429 = 2131297429;

  public static final int RES_2131297058 = 2131297058;

  public static final int RES_2131297191 = 2131297191;

  public static final int RES_2131297454 = 2131297454;
  /**
   * A double represents this value exactly, because a double's 53-bit significand covers every
   * int. So (double) RES_2131296901 == 2131296901.0 holds, unlike the float case shown further up.
   */
  public static final int RES_2131296901 = 2131296901;

  public static final int RES_2131297110 = 2131297110;

  public static final int RES_2131297130 = 2131297130;

  public static final int RES_2131297162 = 2131297162;

  public static final int RES_2131297364 = 2131297364;

  public static final int RES_2131297310 = 2131297310;

  public static final int RES_2131298035 = 2131298035;

  public static final int RES_2131297412 = 2131297412;

  public static final int RES_2131297221 = 2131297221;

  public static final int RES_2131297131 = 2131297131;

  public static final int RES_2131296930 = 2131296930;

  public static final int RES_2131296982 = 2131296982;

  public static final int RES_2131298043 = 2131298043;

  public static final int RES_2131298034 = 2131298034;

  public static final int RES_2131297366 = 2131297366;

  public static final int RES_2131297478 = 2131297478;

  /**
   * A test such as id == RES_2131297460 compares plain ints and is exact. If id is an Integer,
   * unboxing happens first and throws NullPointerException when id is null.
   */
  public static final int RES_2131297460 = 2131297460;

  public static final int RES_2131297426 = 2131297426;

  public static final int RES_2131297486 = 2131297486;

  public static final int RES_2131296981 = 2131296981;

  public static final int RES_2131297093 = 2131297093;

  public static final int RES_2131296994 = 2131296994;

  public static final int RES_2131297247 = 2131297247;

  public static final int RES_2131296959 = 2131296959;

  public static final int RES_2131297111 = 2131297111;

  public static final int RES_2131297334 = 2131297334;

  public static final int RES_2131297536 = 2131297536;

  public static final int RES_2131297164 = 2131297164;

  public static final int RES_2131297470 = 2131297470;

  public static final int RES_2131297501 = 2131297501;

  public static final int RES_2131297174 = 2131297174;

  public static final int RES_2131297528 = 2131297528;

  public static final int RES_2131297014 = 2131297014;

  public static final int RES_2131296933 = 2131296933;

  public static final int RES_2131297013 = 2131297013;

  public static final int RES_2131297012 = 2131297012;

  public static final int RES_2131297349 = 2131297349;

  public static final int RES_2131297124 = 2131297124;

  public static final int RES_2131297270 = 2131297270;

  public static final int RES_2131297185 = 2131297185;

  public static final int RES_2131297127 = 2131297127;

  public static final int RES_2131297074 = 2131297074;

  public static final int RES_2131297133 = 2131297133;

  public static final int RES_2131297428 = 2131297428;

  public static final int RES_2131297358 = 2131297358;

  public static final int RES_2131296985 = 2131296985;

  public static final int RES_2131297241 = 2131297241;

  public static final int RES_2131297079 = 2131297079;

  public static final int RES_2131297379 = 2131297379;

  /**
   * This value leaves 16185439 of headroom below Integer.MAX_VALUE, since 2147483647 - 2131298208
   * = 16185439. Adding 16185440 to it in int would wrap to Integer.MIN_VALUE, -2147483648.
   */
  public static final int RES_2131298208 = 2131298208;

  public static final int RES_2131297340 = 2131297340;

  public static final int RES_2131297152 = 2131297152;

  public static final int RES_2131297001 = 2131297001;

  public static final int RES_2131296912 = 2131296912;

  public static final int RES_2131297519 = 2131297519;

  public static final int RES_2131297087 = 2131297087;

  public static final int RES_2131297323 = 2131297323;

  public static final int RES_2131297238 = 2131297238;

  public static final int RES_2131297260 = 2131297260;

  public static final int RES_2131297288 = 2131297288;

  public static final int RES_2131297530 = 2131297530;

  public static final int RES_2131297023 = 2131297023;

  public static final int RES_2131296966 = 2131296966;

  public static final int RES_2131296969 = 2131296969;

  public static final int RES_2131296909 = 2131296909;

  public static final int RES_2131297537 = 2131297537;

  /**
   * Math.addExact(RES_2131297518, RES_2131297518) throws ArithmeticException instead of wrapping,
   * because the exact sum 4262595036 exceeds 2147483647. Use it where a silent wrap would be worse
   * than a failure.
   */
  public static final int RES_2131297518 = 2131297518;

  public static final int RES_2131297524 = 2131297524;

  public static final int RES_2131297408 = 2131297408;

  public static final int RES_2131297223 = 2131297223;

  public static final int RES_2131297226 = 2131297226;

  public static final int RES_2131297091 = 2131297091;

  public static final int RES_2131297061 = 2131297061;

  public static final int RES_2131297343 = 2131297343;

  public static final int RES_2131297219 = 2131297219;

  public static final int RES_2131297108 = 2131297108;

  public static final int RES_2131297322 = 2131297322;

  public static final int RES_2131298037 = 2131298037;

  public static final int RES_2131296889 = 2131296889;

  public static final int RES_2131297294 = 2131297294;

  public static final int RES_2131296903 = 2131296903;

  public static final int RES_2131297175 = 2131297175;

  public static final int RES_2131296986 = 2131296986;

  public static final int RES_2131296989 = 2131296989;

  public static final int RES_2131297331 = 2131297331;

  public static final int RES_2131296955 = 2131296955;

  public static final int RES_2131297252 = 2131297252;

  public static final int RES_2131297265 = 2131297265;

  public static final int RES_2131297493 = 2131297493;

  public static final int RES_2131297351 = 2131297351;

  public static final int RES_2131297312 = 2131297312;

  /**
   * Arrays.binarySearch needs its array sorted first, and its result is undefined otherwise.
   * Copying fields in file order, where this 2131297049 follows 2131297312, does not give a sorted
   * array.
   */
  public static final int RES_2131297049 = 2131297049;

  public static final int RES_2131296957 = 2131296957;

  public static final int RES_2131297182 = 2131297182;

  public static final int RES_2131296941 = 2131296941;

  public static final int RES_2131297259 = 2131297259;

  public static final int RES_2131297104 = 2131297104;

  public static final int RES_2131297471 = 2131297471;

  public static final int RES_2131297436 = 2131297436;

  public static final int RES_2131297155 = 2131297155;

  public static final int RES_2131297424 = 2131297424;

  public static final int RES_2131297462 = 2131297462;

  public static final int RES_2131297237 = 2131297237;

  public static final int RES_2131297375 = 2131297375;

  public static final int RES_2131296978 = 2131296978;

  public static final int RES_2131297430 = 2131297430;

  public static final int RES_2131297235 = 2131297235;

  public static final int RES_2131297236 = 2131297236;

  public static final int RES_2131297540 = 2131297540;

  public static final int RES_2131297480 = 2131297480;

  public static final int RES_2131297314 = 2131297314;

  public static final int RES_2131297535 = 2131297535;

  public static final int RES_2131297098 = 2131297098;

  public static final int RES_2131297490 = 2131297490;

  public static final int RES_2131297180 = 2131297180;

  public static final int RES_2131297444 = 2131297444;

  /**
   * String concatenation with a constant is folded too. "" + RES_2131297506 in another class
   * becomes the string "2131297506" when that class is compiled, and it stays that way until
   * recompilation.
   */
  public static final int RES_2131297506 = 2131297506;

  public static final int RES_2131297009 = 2131297009;

  public static final int RES_2131297286 = 2131297286;

  public static final int RES_2131297337 = 2131297337;

  public static final int RES_2131297276 = 2131297276;

  public static final int RES_2131297187 = 2131297187;

  public static final int RES_2131297184 = 2131297184;

  public static final int RES_2131296892 = 2131296892;

  public static final int RES_2131296965 = 2131296965;

  public static final int RES_2131297015 = 2131297015;

  public static final int RES_2131297010 = 2131297010;

  public static final int RES_2131297443 = 2131297443;

  public static final int RES_2131296995 = 2131296995;

  public static final int RES_2131297411 = 2131297411;

  public static final int RES_2131297489 = 2131297489;

  public static final int RES_2131297189 = 2131297189;

  public static final int RES_2131297243 = 2131297243;

  public static final int RES_2131296932 = 2131296932;

  public static final int RES_2131297198 = 2131297198;

  public static final int RES_2131296913 = 2131296913;

  public static final int RES_2131297326 = 2131297326;

  public static final int RES_2131297422 = 2131297422;

  public static final int RES_2131298033 = 2131298033;

  public static final int RES_2131297301 = 2131297301;

  public static final int RES_2131297317 = 2131297317;

  /**
   * Reads need no locking. The value is copied into the reading class at compile time, so there is
   * no shared memory location whose update other threads could race with.
   */
  public static final int RES_2131297517 = 2131297517;

  public static final int RES_2131297447 = 2131297447;

  public static final int RES_2131297170 = 2131297170;

  public static final int RES_2131297128 = 2131297128;

  public static final int RES_2131296993 = 2131296993;

  public static final int RES_2131297203 = 2131297203;

  public static final int RES_2131297231 = 2131297231;

  public static final int RES_2131297485 = 2131297485;

  public static final int RES_2131297085 = 2131297085;

  public static final int RES_2131297264 = 2131297264;

  public static final int RES_2131297003 = 2131297003;

  public static final int RES_2131297451 = 2131297451;

  public static final int RES_2131297386 = 2131297386;

  public static final int RES_2131297345 = 2131297345;

  public static final int RES_2131297172 = 2131297172;

  public static final int RES_2131296977 = 2131296977;

  public static final int RES_2131297455 = 2131297455;

  public static final int RES_2131296886 = 2131296886;

  public static final int RES_2131297792 = 2131297792;

  public static final int RES_2131296992 = 2131296992;

  public static final int RES_2131296980 = 2131296980;

  public static final int RES_2131297210 = 2131297210;

  public static final int RES_2131297330 = 2131297330;

  public static final int RES_2131297356 = 2131297356;

  /**
   * Narrowing casts keep only low bits. (byte) RES_2131298041 is -7, because 2131298041 is 7 below
   * 2131298048, a multiple of 256. (short) and (char) casts likewise map many distinct values to
   * one result, so narrowed forms can collide.
   */
  public static final int RES_2131298041 = 2131298041;

  public static final int RES_2131297291 = 2131297291;

  public static final int RES_2131297409 = 2131297409;

  public static final int RES_2131297006 = 2131297006;

  public static final int RES_2131297525 = 2131297525;

  public static final int RES_2131297407 = 2131297407;

  public static final int RES_2131297118 = 2131297118;

  public static final int RES_2131296983 = 2131296983;

  public static final int RES_2131297201 = 2131297201;

  public static final int RES_2131297273 = 2131297273;

  public static final int RES_2131297361 = 2131297361;

  public static final int RES_2131297440 = 2131297440;

  public static final int RES_2131297475 = 2131297475;

  public static final int RES_2131297283 = 2131297283;

  public static final int RES_2131297296 = 2131297296;

  public static final int RES_2131298036 = 2131298036;

  public static final int RES_2131297481 = 2131297481;

  public static final int RES_2131297450 = 2131297450;

  public static final int RES_2131297376 = 2131297376;

  public static final int RES_2131297492 = 2131297492;

  /**
   * Turning a field like this one into a blank final assigned in the static block would stop
   * callers from inlining it. It would also break any switch case label or annotation value that
   * names it, since those need a constant expression.
   */
  public static final int RES_2131296956 = 2131296956;

  /**
   * Declared without an initializer, so this is a blank final that the static block below must
   * assign exactly once. Reads of it compile to a real field access, and the first such access
   * triggers initialization of ResourceIds. It cannot be used as a switch case label.
   */
  public static final int RES_2131297795;

  /**
   * Like the field above, its value is fetched from this class at run time. A change to the
   * assignment below reaches callers without recompiling them, provided they load the updated
   * class.
   */
  public static final int RES_2131297794;

  /**
   * The compiler enforces definite assignment for this field. Dropping its assignment in the
   * static block, or assigning it a second time, is a compile-time error.
   */
  public static final int RES_2131297793;

  /**
   * Declared after the blank finals but given a literal, so it is a constant variable. It is
   * initialized before the static block runs, whatever its position in the text.
   */
  public static final int RES_2131297308 = 2131297308;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Static initializers run once per class loader, in textual order, when the class is first
    // initialized. After that the value is fixed, because the field is final.
    RES_2131297795 = 2131297795;
    // Only a plain int store happens here, with no call that could throw. So initializing the
    // class cannot fail inside this block.
    RES_2131297794 = 2131297794;
    // This is the last assignment in the block. When initialization completes, all three blank
    // finals hold the numbers in their names.
    RES_2131297793 = 2131297793;
  }
}
