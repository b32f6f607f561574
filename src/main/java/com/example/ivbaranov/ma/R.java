package com.example.ivbaranov.ma;

public final class R {

  private R() {}

  public static final class attr {
    // aapt resource value: 0x7f040380
    public static final int mli_border = 0x7f040380;
    // aapt resource value: 0x7f040381
    public static final int mli_border_color = 0x7f040381;
    // aapt resource value: 0x7f040382
    public static final int mli_border_size = 0x7f040382;
    // aapt resource value: 0x7f040383
    public static final int mli_initials = 0x7f040383;
    // aapt resource value: 0x7f040384
    public static final int mli_initials_number = 0x7f040384;
    // aapt resource value: 0x7f040385
    public static final int mli_letter = 0x7f040385;
    // aapt resource value: 0x7f040386
    public static final int mli_letter_color = 0x7f040386;
    // aapt resource value: 0x7f040387
    public static final int mli_letter_size = 0x7f040387;
    // aapt resource value: 0x7f040388
    public static final int mli_letters_number = 0x7f040388;
    // aapt resource value: 0x7f040389
    public static final int mli_round_rect_rx = 0x7f040389;
    // aapt resource value: 0x7f04038a
    public static final int mli_round_rect_ry = 0x7f04038a;
    // aapt resource value: 0x7f04038b
    public static final int mli_shape_color = 0x7f04038b;
    // aapt resource value: 0x7f04038c
    public static final int mli_shape_type = 0x7f04038c;

    private attr() {}
  }

  public static final class id {
    // aapt resource value: 0x7f0a011a
    public static final int circle = 0x7f0a011a;
    // aapt resource value: 0x7f0a053b
    public static final int rect = 0x7f0a053b;
    // aapt resource value: 0x7f0a059d
    public static final int round_rect = 0x7f0a059d;
    // aapt resource value: 0x7f0a06c3
    public static final int triangle = 0x7f0a06c3;

    private id() {}
  }

  public static final class styleable {
    public static final int[] MaterialLetterIcon = {
      0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383,
      0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387,
      0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b,
      0x7f04038c
    };
    // aapt resource value: 0
    public static final int MaterialLetterIcon_mli_border = 0;
    // aapt resource value: 1
    public static final int MaterialLetterIcon_mli_border_color = 1;
    // aapt resource value: 2
    public static final int MaterialLetterIcon_mli_border_size = 2;
    // aapt resource value: 3
    public static final int MaterialLetterIcon_mli_initials = 3;
    // aapt resource value: 4
    public static final int MaterialLetterIcon_mli_initials_number = 4;
    // aapt resource value: 5
    public static final int MaterialLetterIcon_mli_letter = 5;
    // aapt resource value: 6
    public static final int MaterialLetterIcon_mli_letter_color = 6;
    // aapt resource value: 7
    public static final int MaterialLetterIcon_mli_letter_size = 7;
    // aapt resource value: 8
    public static final int MaterialLetterIcon_mli_letters_number = 8;
    // aapt resource value: 9
    public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
    // aapt resource value: 10
    public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
    // aapt resource value: 11
    public static final int MaterialLetterIcon_mli_shape_color = 11;
    // aapt resource value: 12
    public static final int MaterialLetterIcon_mli_shape_type = 12;

    private styleable() {}
  }
}
