package app.strings;

import com.Oo.oo.OOoO.NativeStringDecoder;

// String constants decoded once, when the class is loaded.
public class EncryptedStrings {

    public static String decryptedString01 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 163);

    public static String extras = NativeStringDecoder.decodeString(new byte[]{}, 196);

    public static final String decryptedString03 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 107);

    public static final String decryptedString04 = NativeStringDecoder.decodeString(new byte[]{}, 31);

    public static final String decryptedString05 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 191);

    public static final String decryptedString06 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 137);

    public static final String decryptedString07 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 108);

    public static final String decryptedString08 = NativeStringDecoder.decodeString(new byte[]{}, 236);

    public static final String decryptedString09 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 227);

    public static final String decryptedString10 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 247);

    public static final String decryptedString11 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 41);

    public static final String decryptedString12 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 249);

    public static final String decryptedString13 = NativeStringDecoder.decodeString(new byte[]{}, 109);

    public static final String decryptedString14 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 198);

    public static final String decryptedString15 = NativeStringDecoder.decodeString(new byte[]{}, 215);

    public static final String decryptedString16 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 34);

    public static final String decryptedString17 = NativeStringDecoder.decodeString(new byte[]{}, 113);

    public static final String decryptedString18 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 93);

    public static final String decryptedString19 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 248);

    public static final String decryptedString20 = NativeStringDecoder.decodeString(new byte[]{}, 132);

    public static final String decryptedString21 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 210);

    public static final String decryptedString22 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 186);

    public static final String decryptedString23 = NativeStringDecoder.decodeString(new byte[]{}, 5);

    public static final String decryptedString24 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 46);

    public static final String decryptedString25 = NativeStringDecoder.decodeString(new byte[]{}, 178);

    public static final String decryptedString26 = NativeStringDecoder.decodeString(new byte[]{}, 10);

    public static final String decryptedString27 = NativeStringDecoder.decodeString(new byte[]{}, 68);

    public static final String decryptedString28 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 50);

    public static final String decryptedString29 = NativeStringDecoder.decodeString(new byte[]{}, 236);

    public static final String decryptedString30 = NativeStringDecoder.decodeString(new byte[]{}, 234);

    public static final String decryptedString31 = NativeStringDecoder.decodeString(new byte[]{}, 121);

    public static final String decryptedString32 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 26);

    public static final String decryptedString33 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 97);

    public static final String decryptedString34 = NativeStringDecoder.decodeString(new byte[]{}, 7);

    public static final String decryptedString35 = NativeStringDecoder.decodeString(new byte[]{}, 121);

    public static final String decryptedString36 = NativeStringDecoder.decodeString(new byte[]{}, 188);

    public static final String decryptedString37 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 243);

    public static final String decryptedString38 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 69);

    public static final String decryptedString39 = NativeStringDecoder.decodeString(new byte[]{}, 112);

    public static final String decryptedString40 = NativeStringDecoder.decodeString(new byte[]{}, 86);

    public static final String decryptedString41 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 96);

    public static final String decryptedString42 = NativeStringDecoder.decodeString(new byte[]{}, 111);

    public static final String decryptedString43 = NativeStringDecoder.decodeString(new byte[]{}, 154);

    public static final String decryptedString44 = NativeStringDecoder.decodeString(new byte[]{}, 165);

    public static final String decryptedString45 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 213);

    public static final String decryptedString46 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 128);

    public static final String decryptedString47 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 41);

    public static final String decryptedString48 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 238);

    public static final String decryptedString49 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 77);

    public static final String decryptedString50 = NativeStringDecoder.decodeString(new byte[]{}, 183);

    public static final String decryptedString51 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 19);

    public static final String decryptedString52 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 113);

    public static final String decryptedString53 = NativeStringDecoder.decodeString(new byte[]{}, 127);

    public static final String decryptedString54 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 29);

    public static final String decryptedString55 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 123);

    public static final String decryptedString56 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 125);

    public static final String decryptedString57 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 231);

    public static final String decryptedString58 = NativeStringDecoder.decodeString(new byte[]{}, 107);

    public static final String decryptedString59 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 28);

    public static final String decryptedString60 = NativeStringDecoder.decodeString(new byte[]{}, 241);

    public static final String decryptedString61 = NativeStringDecoder.decodeString(new byte[]{}, 236);

    public static final String decryptedString62 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 154);

    public static final String decryptedString63 = NativeStringDecoder.decodeString(new byte[]{}, 234);

    public static final String decryptedString64 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 66);

    public static final String decryptedString65 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 136);

    public static final String decryptedString66 = NativeStringDecoder.decodeString(new byte[]{}, 197);

    public static final String decryptedString67 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 236);

    public static final String decryptedString68 = NativeStringDecoder.decodeString(new byte[]{}, 171);

    public static final String decryptedString69 = NativeStringDecoder.decodeString(new byte[]{}, 140);

    public static final String decryptedString70 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 6);

    public static final String decryptedString71 = NativeStringDecoder.decodeString(new byte[]{}, 168);

    public static final String decryptedString72 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 187);

    public static final String decryptedString73 = NativeStringDecoder.decodeString(new byte[]{}, 216);

    public static final String decryptedString74 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 174);

    public static final String decryptedString75 = NativeStringDecoder.decodeString(new byte[]{}, 43);

    public static final String decryptedString76 = NativeStringDecoder.decodeString(new byte[]{}, 213);

    public static final String decryptedString77 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 21);

    public static final String decryptedString78 = NativeStringDecoder.decodeString(new byte[]{}, 111);

    public static final String decryptedString79 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 65);

    public static final String decryptedString80 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 155);

    public static final String decryptedString81 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 75);

    public static final String decryptedString82 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 5);

    public static final String decryptedString83 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 63);

    public static final String decryptedString84 = NativeStringDecoder.decodeString(new byte[]{}, 131);

    public static final String decryptedString85 = NativeStringDecoder.decodeString(new byte[]{}, 196);

    public static final String decryptedString86 = NativeStringDecoder.decodeString(new byte[]{}, 131);

    public static final String decryptedString87 = NativeStringDecoder.decodeString(new byte[]{}, 12);

    public static final String decryptedString88 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 27);

    public static final String decryptedString89 = NativeStringDecoder.decodeString(new byte[]{}, 187);

    public static final String decryptedString90 = NativeStringDecoder.decodeString(new byte[]{}, 114);

    public static final String decryptedString91 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 129);

    public static final String decryptedString92 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 147);

    public static final String decryptedString93 = NativeStringDecoder.decodeString(new byte[]{}, 254);

    public static final String decryptedString94 = NativeStringDecoder.decodeString(new byte[]{}, 130);

    public static final String decryptedString95 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 232);

    public static final String decryptedString96 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 78);

    public static final String decryptedString97 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 8);

    public static final String decryptedString98 = NativeStringDecoder.decodeString(new byte[]{}, 54);

    public static final String decryptedString99 = NativeStringDecoder.decodeString(new byte[]{}, 117);

    public static final String decryptedString100 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 221);

    public static final String decryptedString101 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 88);

    public static final String decryptedString102 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 12);

    public static final String decryptedString103 = NativeStringDecoder.decodeString(new byte[]{}, 241);

    public static final String decryptedString104 = NativeStringDecoder.decodeString(new byte[]{}, 12);

    public static final String decryptedString105 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 198);

    public static final String decryptedString106 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 161);

    public static final String decryptedString107 = NativeStringDecoder.decodeString(new byte[]{}, 88);

    public static final String decryptedString108 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 24);

    public static final String decryptedString109 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 11);

    public static final String decryptedString110 = NativeStringDecoder.decodeString(new byte[]{}, 249);

    public static final String decryptedString111 = NativeStringDecoder.decodeString(new byte[]{}, 152);

    public static final String decryptedString112 = NativeStringDecoder.decodeString(new byte[]{}, 57);

    public static final String decryptedString113 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 240);

    public static final String decryptedString114 = NativeStringDecoder.decodeString(new byte[]{}, 164);

    public static final String decryptedString115 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 178);

    public static final String decryptedString116 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 27);

    public static final String decryptedString117 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 88);

    public static final String decryptedString118 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 139);

    public static final String decryptedString119 = NativeStringDecoder.decodeString(new byte[]{}, 168);

    public static final String decryptedString120 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 75);

    public static final String decryptedString121 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 85);

    public static final String decryptedString122 = NativeStringDecoder.decodeString(new byte[]{}, 229);

    public static final String decryptedString123 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 22);

    public static final String decryptedString124 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 214);

    public static final String decryptedString125 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 144);

    public static final String decryptedString126 = NativeStringDecoder.decodeString(new byte[]{}, 47);

    public static final String decryptedString127 = app.util.codec.text.decoder.StringDecoder.decode(new byte[]{}, 153);
}
