package com.obtarix.qiyu;

public final class R {
  private R() {}

  public static final class color {

    private color() {}

    public static final int black = 0x7f010000;

    public static final int purple_200 = 0x7f010001;

    public static final int purple_500 = 0x7f010002;

    public static final int purple_700 = 0x7f010003;

    public static final int teal_200 = 0x7f010004;

    public static final int teal_700 = 0x7f010005;

    public static final int white = 0x7f010006;
  }

  public static final class dimen {

    private dimen() {}

    public static final int dp_0 = 0x7f020000;

    public static final int dp_0_1 = 0x7f020001;

    public static final int dp_0_5 = 0x7f020002;

    public static final int dp_1 = 0x7f020003;

    public static final int dp_10 = 0x7f020004;

    public static final int dp_100 = 0x7f020005;

    public static final int dp_101 = 0x7f020006;

    public static final int dp_102 = 0x7f020007;

    public static final int dp_103 = 0x7f020008;

    public static final int dp_104 = 0x7f020009;

    public static final int dp_104_5 = 0x7f02000a;

    public static final int dp_105 = 0x7f02000b;

    public static final int dp_106 = 0x7f02000c;

    public static final int dp_107 = 0x7f02000d;

    public static final int dp_108 = 0x7f02000e;

    public static final int dp_109 = 0x7f02000f;

    public static final int dp_10_5 = 0x7f020010;

    public static final int dp_11 = 0x7f020011;

    public static final int dp_110 = 0x7f020012;

    public static final int dp_111 = 0x7f020013;

    public static final int dp_112 = 0x7f020014;

    public static final int dp_113 = 0x7f020015;

    public static final int dp_114 = 0x7f020016;

    public static final int dp_115 = 0x7f020017;

    public static final int dp_116 = 0x7f020018;

    public static final int dp_117 = 0x7f020019;

    public static final int dp_118 = 0x7f02001a;

    public static final int dp_119 = 0x7f02001b;

    public static final int dp_12 = 0x7f02001c;

    public static final int dp_120 = 0x7f02001d;

    public static final int dp_121 = 0x7f02001e;

    public static final int dp_122 = 0x7f02001f;

    public static final int dp_123 = 0x7f020020;

    public static final int dp_124 = 0x7f020021;

    public static final int dp_125 = 0x7f020022;

    public static final int dp_126 = 0x7f020023;

    public static final int dp_127 = 0x7f020024;

    public static final int dp_128 = 0x7f020025;

    public static final int dp_129 = 0x7f020026;

    public static final int dp_12_5 = 0x7f020027;

    public static final int dp_13 = 0x7f020028;

    public static final int dp_130 = 0x7f020029;

    public static final int dp_131 = 0x7f02002a;

    public static final int dp_132 = 0x7f02002b;

    public static final int dp_133 = 0x7f02002c;

    public static final int dp_134 = 0x7f02002d;

    public static final int dp_134_5 = 0x7f02002e;

    public static final int dp_135 = 0x7f02002f;

    public static final int dp_136 = 0x7f020030;

    public static final int dp_137 = 0x7f020031;

    public static final int dp_138 = 0x7f020032;

    public static final int dp_139 = 0x7f020033;

    public static final int dp_14 = 0x7f020034;

    public static final int dp_140 = 0x7f020035;

    public static final int dp_141 = 0x7f020036;

    public static final int dp_142 = 0x7f020037;

    public static final int dp_143 = 0x7f020038;

    public static final int dp_144 = 0x7f020039;

    public static final int dp_145 = 0x7f02003a;

    public static final int dp_146 = 0x7f02003b;

    public static final int dp_147 = 0x7f02003c;

    public static final int dp_148 = 0x7f02003d;

    public static final int dp_149 = 0x7f02003e;

    public static final int dp_14_5 = 0x7f02003f;

    public static final int dp_15 = 0x7f020040;

    public static final int dp_150 = 0x7f020041;

    public static final int dp_151 = 0x7f020042;

    public static final int dp_152 = 0x7f020043;

    public static final int dp_153 = 0x7f020044;

    public static final int dp_154 = 0x7f020045;

    public static final int dp_155 = 0x7f020046;

    public static final int dp_156 = 0x7f020047;

    public static final int dp_157 = 0x7f020048;

    public static final int dp_158 = 0x7f020049;

    public static final int dp_159 = 0x7f02004a;

    public static final int dp_16 = 0x7f02004b;

    public static final int dp_160 = 0x7f02004c;

    public static final int dp_161 = 0x7f02004d;

    public static final int dp_162 = 0x7f02004e;

    public static final int dp_163 = 0x7f02004f;

    public static final int dp_164 = 0x7f020050;

    public static final int dp_165 = 0x7f020051;

    public static final int dp_166 = 0x7f020052;

    public static final int dp_167 = 0x7f020053;

    public static final int dp_168 = 0x7f020054;

    public static final int dp_169 = 0x7f020055;

    public static final int dp_17 = 0x7f020056;

    public static final int dp_170 = 0x7f020057;

    public static final int dp_171 = 0x7f020058;

    public static final int dp_172 = 0x7f020059;

    public static final int dp_173 = 0x7f02005a;

    public static final int dp_174 = 0x7f02005b;

    public static final int dp_175 = 0x7f02005c;

    public static final int dp_176 = 0x7f02005d;

    public static final int dp_177 = 0x7f02005e;

    public static final int dp_178 = 0x7f02005f;

    public static final int dp_179 = 0x7f020060;

    public static final int dp_17_5 = 0x7f020061;

    public static final int dp_18 = 0x7f020062;

    public static final int dp_180 = 0x7f020063;

    public static final int dp_181 = 0x7f020064;

    public static final int dp_182 = 0x7f020065;

    public static final int dp_183 = 0x7f020066;

    public static final int dp_184 = 0x7f020067;

    public static final int dp_185 = 0x7f020068;

    public static final int dp_186 = 0x7f020069;

    public static final int dp_187 = 0x7f02006a;

    public static final int dp_188 = 0x7f02006b;

    public static final int dp_189 = 0x7f02006c;

    public static final int dp_19 = 0x7f02006d;

    public static final int dp_190 = 0x7f02006e;

    public static final int dp_191 = 0x7f02006f;

    public static final int dp_191_25 = 0x7f020070;

    public static final int dp_192 = 0x7f020071;

    public static final int dp_193 = 0x7f020072;

    public static final int dp_194 = 0x7f020073;

    public static final int dp_195 = 0x7f020074;

    public static final int dp_196 = 0x7f020075;

    public static final int dp_197 = 0x7f020076;

    public static final int dp_198 = 0x7f020077;

    public static final int dp_199 = 0x7f020078;

    public static final int dp_19_5 = 0x7f020079;

    public static final int dp_1_5 = 0x7f02007a;

    public static final int dp_2 = 0x7f02007b;

    public static final int dp_20 = 0x7f02007c;

    public static final int dp_200 = 0x7f02007d;

    public static final int dp_201 = 0x7f02007e;

    public static final int dp_202 = 0x7f02007f;

    public static final int dp_203 = 0x7f020080;

    public static final int dp_204 = 0x7f020081;

    public static final int dp_205 = 0x7f020082;

    public static final int dp_206 = 0x7f020083;

    public static final int dp_207 = 0x7f020084;

    public static final int dp_208 = 0x7f020085;

    public static final int dp_209 = 0x7f020086;

    public static final int dp_21 = 0x7f020087;

    public static final int dp_210 = 0x7f020088;

    public static final int dp_211 = 0x7f020089;

    public static final int dp_212 = 0x7f02008a;

    public static final int dp_213 = 0x7f02008b;

    public static final int dp_214 = 0x7f02008c;

    public static final int dp_215 = 0x7f02008d;

    public static final int dp_216 = 0x7f02008e;

    public static final int dp_217 = 0x7f02008f;

    public static final int dp_218 = 0x7f020090;

    public static final int dp_219 = 0x7f020091;

    public static final int dp_22 = 0x7f020092;

    public static final int dp_220 = 0x7f020093;

    public static final int dp_221 = 0x7f020094;

    public static final int dp_222 = 0x7f020095;

    public static final int dp_223 = 0x7f020096;

    public static final int dp_224 = 0x7f020097;

    public static final int dp_225 = 0x7f020098;

    public static final int dp_226 = 0x7f020099;

    public static final int dp_227 = 0x7f02009a;

    public static final int dp_228 = 0x7f02009b;

    public static final int dp_229 = 0x7f02009c;

    public static final int dp_23 = 0x7f02009d;

    public static final int dp_230 = 0x7f02009e;

    public static final int dp_231 = 0x7f02009f;

    public static final int dp_232 = 0x7f0200a0;

    public static final int dp_233 = 0x7f0200a1;

    public static final int dp_234 = 0x7f0200a2;

    public static final int dp_235 = 0x7f0200a3;

    public static final int dp_236 = 0x7f0200a4;

    public static final int dp_237 = 0x7f0200a5;

    public static final int dp_238 = 0x7f0200a6;

    public static final int dp_239 = 0x7f0200a7;

    public static final int dp_23_5 = 0x7f0200a8;

    public static final int dp_24 = 0x7f0200a9;

    public static final int dp_240 = 0x7f0200aa;

    public static final int dp_241 = 0x7f0200ab;

    public static final int dp_242 = 0x7f0200ac;

    public static final int dp_243 = 0x7f0200ad;

    public static final int dp_244 = 0x7f0200ae;

    public static final int dp_245 = 0x7f0200af;

    public static final int dp_246 = 0x7f0200b0;

    public static final int dp_247 = 0x7f0200b1;

    public static final int dp_248 = 0x7f0200b2;

    public static final int dp_249 = 0x7f0200b3;

    public static final int dp_25 = 0x7f0200b4;

    public static final int dp_250 = 0x7f0200b5;

    public static final int dp_251 = 0x7f0200b6;

    public static final int dp_252 = 0x7f0200b7;

    public static final int dp_253 = 0x7f0200b8;

    public static final int dp_254 = 0x7f0200b9;

    public static final int dp_255 = 0x7f0200ba;

    public static final int dp_256 = 0x7f0200bb;

    public static final int dp_257 = 0x7f0200bc;

    public static final int dp_258 = 0x7f0200bd;

    public static final int dp_259 = 0x7f0200be;

    public static final int dp_26 = 0x7f0200bf;

    public static final int dp_260 = 0x7f0200c0;

    public static final int dp_261 = 0x7f0200c1;

    public static final int dp_262 = 0x7f0200c2;

    public static final int dp_263 = 0x7f0200c3;

    public static final int dp_264 = 0x7f0200c4;

    public static final int dp_265 = 0x7f0200c5;

    public static final int dp_266 = 0x7f0200c6;

    public static final int dp_267 = 0x7f0200c7;

    public static final int dp_268 = 0x7f0200c8;

    public static final int dp_269 = 0x7f0200c9;

    public static final int dp_27 = 0x7f0200ca;

    public static final int dp_270 = 0x7f0200cb;

    public static final int dp_271 = 0x7f0200cc;

    public static final int dp_272 = 0x7f0200cd;

    public static final int dp_273 = 0x7f0200ce;

    public static final int dp_274 = 0x7f0200cf;

    public static final int dp_275 = 0x7f0200d0;

    public static final int dp_276 = 0x7f0200d1;

    public static final int dp_277 = 0x7f0200d2;

    public static final int dp_278 = 0x7f0200d3;

    public static final int dp_279 = 0x7f0200d4;

    public static final int dp_28 = 0x7f0200d5;

    public static final int dp_280 = 0x7f0200d6;

    public static final int dp_281 = 0x7f0200d7;

    public static final int dp_282 = 0x7f0200d8;

    public static final int dp_283 = 0x7f0200d9;

    public static final int dp_284 = 0x7f0200da;

    public static final int dp_285 = 0x7f0200db;

    public static final int dp_286 = 0x7f0200dc;

    public static final int dp_287 = 0x7f0200dd;

    public static final int dp_288 = 0x7f0200de;

    public static final int dp_289 = 0x7f0200df;

    public static final int dp_29 = 0x7f0200e0;

    public static final int dp_290 = 0x7f0200e1;

    public static final int dp_291 = 0x7f0200e2;

    public static final int dp_292 = 0x7f0200e3;

    public static final int dp_293 = 0x7f0200e4;

    public static final int dp_294 = 0x7f0200e5;

    public static final int dp_295 = 0x7f0200e6;

    public static final int dp_296 = 0x7f0200e7;

    public static final int dp_297 = 0x7f0200e8;

    public static final int dp_298 = 0x7f0200e9;

    public static final int dp_299 = 0x7f0200ea;

    public static final int dp_2_5 = 0x7f0200eb;

    public static final int dp_3 = 0x7f0200ec;

    public static final int dp_30 = 0x7f0200ed;

    public static final int dp_300 = 0x7f0200ee;

    public static final int dp_301 = 0x7f0200ef;

    public static final int dp_302 = 0x7f0200f0;

    public static final int dp_303 = 0x7f0200f1;

    public static final int dp_304 = 0x7f0200f2;

    public static final int dp_305 = 0x7f0200f3;

    public static final int dp_306 = 0x7f0200f4;

    public static final int dp_307 = 0x7f0200f5;

    public static final int dp_308 = 0x7f0200f6;

    public static final int dp_309 = 0x7f0200f7;

    public static final int dp_31 = 0x7f0200f8;

    public static final int dp_310 = 0x7f0200f9;

    public static final int dp_311 = 0x7f0200fa;

    public static final int dp_312 = 0x7f0200fb;

    public static final int dp_313 = 0x7f0200fc;

    public static final int dp_314 = 0x7f0200fd;

    public static final int dp_315 = 0x7f0200fe;

    public static final int dp_316 = 0x7f0200ff;

    public static final int dp_317 = 0x7f020100;

    public static final int dp_318 = 0x7f020101;

    public static final int dp_319 = 0x7f020102;

    public static final int dp_32 = 0x7f020103;

    public static final int dp_320 = 0x7f020104;

    public static final int dp_321 = 0x7f020105;

    public static final int dp_322 = 0x7f020106;

    public static final int dp_323 = 0x7f020107;

    public static final int dp_324 = 0x7f020108;

    public static final int dp_325 = 0x7f020109;

    public static final int dp_326 = 0x7f02010a;

    public static final int dp_327 = 0x7f02010b;

    public static final int dp_328 = 0x7f02010c;

    public static final int dp_329 = 0x7f02010d;

    public static final int dp_33 = 0x7f02010e;

    public static final int dp_330 = 0x7f02010f;

    public static final int dp_331 = 0x7f020110;

    public static final int dp_332 = 0x7f020111;

    public static final int dp_333 = 0x7f020112;

    public static final int dp_334 = 0x7f020113;

    public static final int dp_335 = 0x7f020114;

    public static final int dp_336 = 0x7f020115;

    public static final int dp_337 = 0x7f020116;

    public static final int dp_338 = 0x7f020117;

    public static final int dp_339 = 0x7f020118;

    public static final int dp_34 = 0x7f020119;

    public static final int dp_340 = 0x7f02011a;

    public static final int dp_341 = 0x7f02011b;

    public static final int dp_342 = 0x7f02011c;

    public static final int dp_343 = 0x7f02011d;

    public static final int dp_344 = 0x7f02011e;

    public static final int dp_345 = 0x7f02011f;

    public static final int dp_346 = 0x7f020120;

    public static final int dp_347 = 0x7f020121;

    public static final int dp_348 = 0x7f020122;

    public static final int dp_349 = 0x7f020123;

    public static final int dp_35 = 0x7f020124;

    public static final int dp_350 = 0x7f020125;

    public static final int dp_351 = 0x7f020126;

    public static final int dp_352 = 0x7f020127;

    public static final int dp_353 = 0x7f020128;

    public static final int dp_354 = 0x7f020129;

    public static final int dp_355 = 0x7f02012a;

    public static final int dp_356 = 0x7f02012b;

    public static final int dp_357 = 0x7f02012c;

    public static final int dp_358 = 0x7f02012d;

    public static final int dp_359 = 0x7f02012e;

    public static final int dp_36 = 0x7f02012f;

    public static final int dp_360 = 0x7f020130;

    public static final int dp_365 = 0x7f020131;

    public static final int dp_37 = 0x7f020132;

    public static final int dp_370 = 0x7f020133;

    public static final int dp_38 = 0x7f020134;

    public static final int dp_380 = 0x7f020135;

    public static final int dp_39 = 0x7f020136;

    public static final int dp_3_5 = 0x7f020137;

    public static final int dp_4 = 0x7f020138;

    public static final int dp_40 = 0x7f020139;

    public static final int dp_400 = 0x7f02013a;

    public static final int dp_41 = 0x7f02013b;

    public static final int dp_410 = 0x7f02013c;

    public static final int dp_42 = 0x7f02013d;

    public static final int dp_422 = 0x7f02013e;

    public static final int dp_43 = 0x7f02013f;

    public static final int dp_44 = 0x7f020140;

    public static final int dp_448 = 0x7f020141;

    public static final int dp_45 = 0x7f020142;

    public static final int dp_46 = 0x7f020143;

    public static final int dp_47 = 0x7f020144;

    public static final int dp_472 = 0x7f020145;

    public static final int dp_48 = 0x7f020146;

    public static final int dp_49 = 0x7f020147;

    public static final int dp_4_5 = 0x7f020148;

    public static final int dp_5 = 0x7f020149;

    public static final int dp_50 = 0x7f02014a;

    public static final int dp_500 = 0x7f02014b;

    public static final int dp_506 = 0x7f02014c;

    public static final int dp_51 = 0x7f02014d;

    public static final int dp_52 = 0x7f02014e;

    public static final int dp_53 = 0x7f02014f;

    public static final int dp_54 = 0x7f020150;

    public static final int dp_55 = 0x7f020151;

    public static final int dp_56 = 0x7f020152;

    public static final int dp_560 = 0x7f020153;

    public static final int dp_57 = 0x7f020154;

    public static final int dp_58 = 0x7f020155;

    public static final int dp_59 = 0x7f020156;

    public static final int dp_6 = 0x7f020157;

    public static final int dp_60 = 0x7f020158;

    public static final int dp_600 = 0x7f020159;

    public static final int dp_61 = 0x7f02015a;

    public static final int dp_62 = 0x7f02015b;

    public static final int dp_63 = 0x7f02015c;

    public static final int dp_64 = 0x7f02015d;

    public static final int dp_640 = 0x7f02015e;

    public static final int dp_65 = 0x7f02015f;

    public static final int dp_66 = 0x7f020160;

    public static final int dp_67 = 0x7f020161;

    public static final int dp_68 = 0x7f020162;

    public static final int dp_69 = 0x7f020163;

    public static final int dp_6_5 = 0x7f020164;

    public static final int dp_7 = 0x7f020165;

    public static final int dp_70 = 0x7f020166;

    public static final int dp_71 = 0x7f020167;

    public static final int dp_72 = 0x7f020168;

    public static final int dp_720 = 0x7f020169;

    public static final int dp_73 = 0x7f02016a;

    public static final int dp_74 = 0x7f02016b;

    public static final int dp_75 = 0x7f02016c;

    public static final int dp_76 = 0x7f02016d;

    public static final int dp_77 = 0x7f02016e;

    public static final int dp_78 = 0x7f02016f;

    public static final int dp_79 = 0x7f020170;

    public static final int dp_7_5 = 0x7f020171;

    public static final int dp_8 = 0x7f020172;

    public static final int dp_80 = 0x7f020173;

    public static final int dp_81 = 0x7f020174;

    public static final int dp_82 = 0x7f020175;

    public static final int dp_83 = 0x7f020176;

    public static final int dp_84 = 0x7f020177;

    public static final int dp_85 = 0x7f020178;

    public static final int dp_86 = 0x7f020179;

    public static final int dp_87 = 0x7f02017a;

    public static final int dp_88 = 0x7f02017b;

    public static final int dp_89 = 0x7f02017c;

    public static final int dp_9 = 0x7f02017d;

    public static final int dp_90 = 0x7f02017e;

    public static final int dp_91 = 0x7f02017f;

    public static final int dp_92 = 0x7f020180;

    public static final int dp_93 = 0x7f020181;

    public static final int dp_94 = 0x7f020182;

    public static final int dp_95 = 0x7f020183;

    public static final int dp_96 = 0x7f020184;

    public static final int dp_97 = 0x7f020185;

    public static final int dp_98 = 0x7f020186;

    public static final int dp_99 = 0x7f020187;

    public static final int dp_9_5 = 0x7f020188;

    public static final int dp_m_1 = 0x7f020189;

    public static final int dp_m_10 = 0x7f02018a;

    public static final int dp_m_12 = 0x7f02018b;

    public static final int dp_m_2 = 0x7f02018c;

    public static final int dp_m_20 = 0x7f02018d;

    public static final int dp_m_30 = 0x7f02018e;

    public static final int dp_m_5 = 0x7f02018f;

    public static final int dp_m_60 = 0x7f020190;

    public static final int dp_m_8 = 0x7f020191;

    public static final int sp_10 = 0x7f020192;

    public static final int sp_11 = 0x7f020193;

    public static final int sp_12 = 0x7f020194;

    public static final int sp_13 = 0x7f020195;

    public static final int sp_14 = 0x7f020196;

    public static final int sp_15 = 0x7f020197;

    public static final int sp_16 = 0x7f020198;

    public static final int sp_17 = 0x7f020199;

    public static final int sp_18 = 0x7f02019a;

    public static final int sp_19 = 0x7f02019b;

    public static final int sp_20 = 0x7f02019c;

    public static final int sp_21 = 0x7f02019d;

    public static final int sp_22 = 0x7f02019e;

    public static final int sp_23 = 0x7f02019f;

    public static final int sp_24 = 0x7f0201a0;

    public static final int sp_25 = 0x7f0201a1;

    public static final int sp_26 = 0x7f0201a2;

    public static final int sp_28 = 0x7f0201a3;

    public static final int sp_30 = 0x7f0201a4;

    public static final int sp_32 = 0x7f0201a5;

    public static final int sp_34 = 0x7f0201a6;

    public static final int sp_36 = 0x7f0201a7;

    public static final int sp_38 = 0x7f0201a8;

    public static final int sp_40 = 0x7f0201a9;

    public static final int sp_42 = 0x7f0201aa;

    public static final int sp_48 = 0x7f0201ab;

    public static final int sp_54 = 0x7f0201ac;

    public static final int sp_6 = 0x7f0201ad;

    public static final int sp_7 = 0x7f0201ae;

    public static final int sp_8 = 0x7f0201af;

    public static final int sp_9 = 0x7f0201b0;
  }

  public static final class drawable {

    private drawable() {}

    public static final int ic_launcher_background = 0x7f030000;

    public static final int selector_privacy_services_agree_button = 0x7f030001;

    public static final int shape_dialog_exit = 0x7f030002;

    public static final int shape_privacy_and_services = 0x7f030003;

    public static final int shape_privacy_and_services_content = 0x7f030004;

    public static final int shape_privacy_services_button_agree_enable = 0x7f030005;

    public static final int shape_privacy_services_button_agree_unable = 0x7f030006;

    public static final int shape_privacy_services_button_disagree = 0x7f030007;
  }

  public static final class id {

    private id() {}

    public static final int applog_tag_ignore = 0x7f040000;

    public static final int applog_tag_view_exposure_observe_flag = 0x7f040001;

    public static final int applog_tag_view_id = 0x7f040002;

    public static final int applog_tag_view_name = 0x7f040003;

    public static final int text_tip = 0x7f040004;

    public static final int tv_agree = 0x7f040005;

    public static final int tv_cancel = 0x7f040006;

    public static final int tv_confirm = 0x7f040007;

    public static final int tv_disagree = 0x7f040008;

    public static final int tv_tip_text = 0x7f040009;

    public static final int tv_title = 0x7f04000a;

    public static final int webView = 0x7f04000b;

    public static final int web_view = 0x7f04000c;

    public static final int wv_hidden = 0x7f04000d;
  }

  public static final class layout {

    private layout() {}

    public static final int applog_activity_simulate = 0x7f050000;

    public static final int dialog_exit = 0x7f050001;

    public static final int main_activity = 0x7f050002;

    public static final int privacy_and_services = 0x7f050003;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 0x7f060000;
  }

  public static final class string {

    private string() {}

    public static final int app_name = 0x7f070000;
  }

  public static final class style {

    private style() {}

    public static final int Theme_Xssyx_android_sdk = 0x7f080000;

    public static final int dialog_fullscreen_transparent = 0x7f080001;
  }

  public static final class xml {

    private xml() {}

    public static final int network_security_config = 0x7f090000;
  }
}
