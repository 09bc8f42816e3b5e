/*
 * Assigns each token kind a fixed int code; as interface fields these are implicitly public,
 * static and final. Codes run from 1 to 229, no two names share a value, and some numbers are
 * skipped. Because they are compile-time constants, their values are copied into every class that
 * reads them, so changing one needs those classes rebuilt as well.
 */
package app.common.lib.util.support;

public interface TokenTypes {

    /**
     * EOF takes 1 and NULL_TREE_LOOKAHEAD takes 3; no constant here has the value 0 or 2.
     */
    int EOF = 1;
    int NULL_TREE_LOOKAHEAD = 3;
    int TOKEN_4 = 4;
    int TOKEN_5 = 5;
    int TOKEN_6 = 6;
    int TOKEN_7 = 7;
    int TOKEN_8 = 8;
    int TOKEN_9 = 9;
    int TOKEN_10 = 10;
    int TOKEN_11 = 11;
    int TOKEN_12 = 12;
    int TOKEN_13 = 13;
    int TOKEN_14 = 14;
    int TOKEN_15 = 15;
    int TOKEN_16 = 16;
    int TOKEN_17 = 17;
    int TOKEN_18 = 18;
    int TOKEN_19 = 19;
    int FUNCTION = 20;
    int TOKEN_21 = 21;
    int TOKEN_22 = 22;
    int MULTIPLY = 23;
    int TOKEN_24 = 24;
    int TOKEN_25 = 25;
    int TOKEN_26 = 26;
    int TOKEN_27 = 27;
    int TOKEN_28 = 28;
    int TOKEN_29 = 29;
    int TOKEN_30 = 30;
    int TOKEN_31 = 31;
    int SEMI = 32;
    int TOKEN_33 = 33;
    int TOKEN_34 = 34;
    int DOT = 35;
    int TOKEN_36 = 36;
    int TOKEN_37 = 37;
    int TOKEN_38 = 38;
    int TOKEN_39 = 39;
    int LITERAL_default = 40;
    int TOKEN_41 = 41;
    int TOKEN_42 = 42;
    int TOKEN_43 = 43;
    int COMMA = 44;
    int TOKEN_45 = 45;
    int TOKEN_46 = 46;
    int TOKEN_47 = 47;
    int TOKEN_48 = 48;
    int LITERAL_exception = 49;
    int COLON = 50;
    int TOKEN_51 = 51;
    int TOKEN_52 = 52;
    int TOKEN_53 = 53;
    int TOKEN_54 = 54;
    int TOKEN_55 = 55;
    int TOKEN_56 = 56;
    int TOKEN_57 = 57;
    int NUMBER = 58;
    int TOKEN_59 = 59;
    int TOKEN_60 = 60;
    int TOKEN_61 = 61;
    int TOKEN_62 = 62;
    int TOKEN_63 = 63;
    int TOKEN_64 = 64;
    int TOKEN_65 = 65;
    int TOKEN_66 = 66;
    int TOKEN_67 = 67;
    int TOKEN_68 = 68;
    /**
     * No constant has the value 69, so the sequence jumps from 68 to 70.
     */
    int TOKEN_70 = 70;
    int TOKEN_71 = 71;
    /**
     * No constant has the value 72.
     */
    int TOKEN_73 = 73;
    int TOKEN_74 = 74;
    int TOKEN_75 = 75;
    int PERCENTAGE = 76;
    int TOKEN_77 = 77;
    int TOKEN_78 = 78;
    int TOKEN_79 = 79;
    int TOKEN_80 = 80;
    int TOKEN_81 = 81;
    int TOKEN_82 = 82;
    int TOKEN_83 = 83;
    /**
     * PLUS and MINUS are adjacent at 84 and 85.
     */
    int PLUS = 84;
    int MINUS = 85;
    int TOKEN_86 = 86;
    int TOKEN_87 = 87;
    int TOKEN_88 = 88;
    int TOKEN_89 = 89;
    int TOKEN_90 = 90;
    int LITERAL_by = 91;
    int TOKEN_92 = 92;
    /**
     * No constant has the value 93.
     */
    int TOKEN_94 = 94;
    int TOKEN_95 = 95;
    int TOKEN_96 = 96;
    int TOKEN_97 = 97;
    int TOKEN_98 = 98;
    int TOKEN_99 = 99;
    int TOKEN_100 = 100;
    int TOKEN_101 = 101;
    int TOKEN_102 = 102;
    int TOKEN_103 = 103;
    int TOKEN_104 = 104;
    int TOKEN_105 = 105;
    int TOKEN_106 = 106;
    int TOKEN_107 = 107;
    int TOKEN_108 = 108;
    int TOKEN_109 = 109;
    int TOKEN_110 = 110;
    /**
     * DOUBLEDOT, ASTERISK and DIVIDE take 111 to 113, the last codes before a gap.
     */
    int DOUBLEDOT = 111;
    int ASTERISK = 112;
    int DIVIDE = 113;
    /**
     * QUOTED_STRING follows DIVIDE at 113 after a gap: 114, 115 and 116 have no name here.
     */
    int QUOTED_STRING = 117;
    int TOKEN_118 = 118;
    int TOKEN_119 = 119;
    int TOKEN_120 = 120;
    int TOKEN_121 = 121;
    int TOKEN_122 = 122;
    int TOKEN_123 = 123;
    int TOKEN_124 = 124;
    int TOKEN_125 = 125;
    int TOKEN_126 = 126;
    int TOKEN_127 = 127;
    int TOKEN_128 = 128;
    int TOKEN_129 = 129;
    int TOKEN_130 = 130;
    int TOKEN_131 = 131;
    int TOKEN_132 = 132;
    int TOKEN_133 = 133;
    int TOKEN_134 = 134;
    int TOKEN_135 = 135;
    int TOKEN_136 = 136;
    int TOKEN_137 = 137;
    int TOKEN_138 = 138;
    int LITERAL_trunc = 139;
    int TOKEN_140 = 140;
    int TOKEN_141 = 141;
    int TOKEN_142 = 142;
    int TOKEN_143 = 143;
    int TOKEN_144 = 144;
    int TOKEN_145 = 145;
    int TOKEN_146 = 146;
    int TOKEN_147 = 147;
    int TOKEN_148 = 148;
    int TOKEN_149 = 149;
    int TOKEN_150 = 150;
    int TOKEN_151 = 151;
    int TOKEN_152 = 152;
    int LITERAL_length = 153;
    int TOKEN_154 = 154;
    int TOKEN_155 = 155;
    int TOKEN_156 = 156;
    int TOKEN_157 = 157;
    int TOKEN_158 = 158;
    int TOKEN_159 = 159;
    int TOKEN_160 = 160;
    int TOKEN_161 = 161;
    int TOKEN_162 = 162;
    int TOKEN_163 = 163;
    int TOKEN_164 = 164;
    int TOKEN_165 = 165;
    int TOKEN_166 = 166;
    int TOKEN_167 = 167;
    int TOKEN_168 = 168;
    int TOKEN_169 = 169;
    int TOKEN_170 = 170;
    int TOKEN_171 = 171;
    int TOKEN_172 = 172;
    int TOKEN_173 = 173;
    int TOKEN_174 = 174;
    int TOKEN_175 = 175;
    int TOKEN_176 = 176;
    int TOKEN_177 = 177;
    int TOKEN_178 = 178;
    int TOKEN_179 = 179;
    int TOKEN_180 = 180;
    int TOKEN_181 = 181;
    int TOKEN_182 = 182;
    int TOKEN_183 = 183;
    int TOKEN_184 = 184;
    /**
     * EQ, LT, GT, LE and GE sit between 185 and 190, with TOKEN_188 between GT and LE, so a range
     * test from EQ to GE would also take in 188.
     */
    int EQ = 185;
    int LT = 186;
    int GT = 187;
    int TOKEN_188 = 188;
    int LE = 189;
    int GE = 190;
    int TOKEN_191 = 191;
    int TOKEN_192 = 192;
    int TOKEN_193 = 193;
    int LITERAL_group = 194;
    int TOKEN_195 = 195;
    int TOKEN_196 = 196;
    int TOKEN_197 = 197;
    int TOKEN_198 = 198;
    int TOKEN_199 = 199;
    int TOKEN_200 = 200;
    int TOKEN_201 = 201;
    int TOKEN_202 = 202;
    int TOKEN_203 = 203;
    int TOKEN_204 = 204;
    int TOKEN_205 = 205;
    int TOKEN_206 = 206;
    int TOKEN_207 = 207;
    int TOKEN_208 = 208;
    int TOKEN_209 = 209;
    int TOKEN_210 = 210;
    int TOKEN_211 = 211;
    int TOKEN_212 = 212;
    int TOKEN_213 = 213;
    int TOKEN_214 = 214;
    int TOKEN_215 = 215;
    int TOKEN_216 = 216;
    int TOKEN_217 = 217;
    int TOKEN_218 = 218;
    int TOKEN_219 = 219;
    int TOKEN_220 = 220;
    int TOKEN_221 = 221;
    int TOKEN_222 = 222;
    /**
     * IDENTIFIER is 223, and N at 225 is kept apart from it by TOKEN_224.
     */
    int IDENTIFIER = 223;
    int TOKEN_224 = 224;
    int N = 225;
    int DOUBLE_QUOTE = 226;
    int WS = 227;
    int SL_COMMENT = 228;
    /**
     * ML_COMMENT at 229 is the largest value, so an array indexed directly by token code needs 230
     * entries.
     */
    int ML_COMMENT = 229;
}
