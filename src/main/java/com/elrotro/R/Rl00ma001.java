/*
 * Gathers asset file paths as compile-time String constants, nested in classes whose names repeat
 * the directory segments of the paths they hold. A caller reaches a file by its full qualified
 * name, such as Rl00ma001.ch1.g021.sound.BGM_CH1_MP3, and hands the string to whatever loader it
 * uses. The classes hold no state and declare no methods, so nothing has to be set up or called
 * first. Because every value is a constant expression, javac copies it into each class that reads
 * it, so an edited path reaches a caller only after that caller is recompiled.
 */
package com.elrotro.R;

/**
 * Only a namespace: it declares no methods, and its nested classes are inner (not static), so they
 * are never instantiated to read a constant. Their members are static final Strings set from
 * literals, which are constant variables; inner classes may declare these even before Java 16.
 * Adding a static method or a static field that is not a constant to one of them needs Java 16 or
 * later, or the class made static.
 */
public class Rl00ma001 {
    /**
     * This is the only path with no directory segment; every other constant here has at least one
     * slash, so it sits at the root that the other relative paths share.
     */
    public static final String SYSTEMCONFIGURATION_JSON = "SystemConfiguration.json";

    /**
     * The class name matches the path's first directory, cover, and the constant name drops the
     * l00ma001_ prefix from the file name; later classes follow the same pattern.
     */
    public class cover {
        public static final String COVER_PNG = "cover/l00ma001_cover.png";
    }

    /**
     * Holds a single path under knapsack; the constant name keeps only the part of the file name
     * after the l00ma001_ prefix, so BAG_PNG maps to l00ma001_bag.png.
     */
    public class knapsack {
        public static final String BAG_PNG = "knapsack/l00ma001_bag.png";
    }

    /**
     * Declares no constants, so no path can be reached through it.
     */
    public class videos {
    }

    /**
     * Everything under here starts with claz/, so its nested classes do not collide with the
     * top-level ch1 to ch5 classes even where the simple names repeat.
     */
    public class claz {
        /**
         * Its two files carry no l00ma001_ prefix, so the constant names here are just the
         * upper-cased file names with the extension as a suffix.
         */
        public class splash {
            public static final String SPLASH_JPG = "claz/splash/splash.jpg";
            public static final String BGM_MATH_TITLE_MP3 = "claz/splash/bgm_math_title.mp3";
        }

        /**
         * The segment g029 also appears under ch2, but claz/g029/effect and ch2/g029 are different
         * directories, so the constants must not be swapped.
         */
        public class g029 {
            public class effect {
                /**
                 * Dropping the prefix hides a difference: BUBBLE_P points to l00ma001_bubble.p
                 * while BUBBLE_PNG points to bubble.png, so the two base names differ by the
                 * l00ma001_ prefix.
                 */
                public static final String BUBBLE_P = "claz/g029/effect/l00ma001_bubble.p";
                public static final String BUBBLE_PNG = "claz/g029/effect/bubble.png";
            }
        }

        /**
         * The segment is spelled mainStage with a capital S; jar and zip entry names are
         * case-sensitive, so the casing must match the stored files exactly.
         */
        public class mainStage {
            /**
             * Its subclasses ch1 to ch5 share their simple names with the top-level ch1 to ch5
             * classes, so code that imports both must qualify them, for example
             * claz.mainStage.anim.ch1 against ch1.
             */
            public class anim {
                public class ch1 {
                    /**
                     * Each subclass here lists one atlas, json and png trio that shares a base
                     * name; keep all three in step when renaming a base name.
                     */
                    public static final String DIANSHI_ATLAS = "claz/mainStage/anim/ch1/dianshi.atlas";
                    public static final String DIANSHI_JSON = "claz/mainStage/anim/ch1/dianshi.json";
                    public static final String DIANSHI_PNG = "claz/mainStage/anim/ch1/dianshi.png";
                }

                public class ch2 {
                    public static final String SHUZI_ATLAS = "claz/mainStage/anim/ch2/shuzi.atlas";
                    public static final String SHUZI_JSON = "claz/mainStage/anim/ch2/shuzi.json";
                    public static final String SHUZI_PNG = "claz/mainStage/anim/ch2/shuzi.png";
                }

                public class ch3 {
                    public static final String TIANPING_ATLAS = "claz/mainStage/anim/ch3/tianping.atlas";
                    public static final String TIANPING_JSON = "claz/mainStage/anim/ch3/tianping.json";
                    public static final String TIANPING_PNG = "claz/mainStage/anim/ch3/tianping.png";
                }

                public class ch4 {
                    public static final String XIAOGOU_ATLAS = "claz/mainStage/anim/ch4/xiaogou.atlas";
                    public static final String XIAOGOU_JSON = "claz/mainStage/anim/ch4/xiaogou.json";
                    public static final String XIAOGOU_PNG = "claz/mainStage/anim/ch4/xiaogou.png";
                }

                public class ch5 {
                    public static final String LUNCHUAN_ATLAS = "claz/mainStage/anim/ch5/lunchuan.atlas";
                    public static final String LUNCHUAN_JSON = "claz/mainStage/anim/ch5/lunchuan.json";
                    public static final String LUNCHUAN_PNG = "claz/mainStage/anim/ch5/lunchuan.png";
                }
            }

            /**
             * The simple name BG_PNG also appears in ch1.g021.image, ch3.g022.image,
             * ch4.g019.image and ch5.g020.image with different paths, so a static import of more
             * than one of them would clash.
             */
            public class image {
                public static final String BG_PNG = "claz/mainStage/image/bg.png";
            }

            /**
             * Holds one path under claz/mainStage/sound, separate from the top-level chapter sound
             * classes.
             */
            public class sound {
                public static final String BGM_MA_MENU_MP3 = "claz/mainStage/sound/bgm_ma_menu.mp3";
            }
        }
    }

    /**
     * The top-level classes from here through ch5 mirror the first path segment ch1 to ch5; only
     * ch1, ch3 and ch5 declare a splash class.
     */
    public class ch1 {
        public class splash {
            /**
             * The trio and the mp3 share the base shuxue01; ch3 and ch5 use the same pattern with
             * suffixes 02 and 03.
             */
            public static final String SHUXUE01_ATLAS = "ch1/splash/shuxue01.atlas";
            public static final String SHUXUE01_JSON = "ch1/splash/shuxue01.json";
            public static final String SHUXUE01_PNG = "ch1/splash/shuxue01.png";
            public static final String SVO_SHUXUE01_MP3 = "ch1/splash/svo_shuxue01.mp3";
        }

        /**
         * Every file below carries the l00ma001_ prefix except the sound files, whose constant
         * names therefore match their file names directly.
         */
        public class g021 {
            public class anim {
                /**
                 * Each animation subclass holds one trio, and the class name matches the
                 * directory, so BOAT_ATLAS resolves to ch1/g021/anim/boat/l00ma001_boat.atlas.
                 */
                public class boat {
                    public static final String BOAT_ATLAS = "ch1/g021/anim/boat/l00ma001_boat.atlas";
                    public static final String BOAT_JSON = "ch1/g021/anim/boat/l00ma001_boat.json";
                    public static final String BOAT_PNG = "ch1/g021/anim/boat/l00ma001_boat.png";
                }

                public class butterfly {
                    public static final String BUTTERFLY_ATLAS = "ch1/g021/anim/butterfly/l00ma001_butterfly.atlas";
                    public static final String BUTTERFLY_JSON = "ch1/g021/anim/butterfly/l00ma001_butterfly.json";
                    public static final String BUTTERFLY_PNG = "ch1/g021/anim/butterfly/l00ma001_butterfly.png";
                }

                public class goose {
                    public static final String GOOSE_ATLAS = "ch1/g021/anim/goose/l00ma001_goose.atlas";
                    public static final String GOOSE_JSON = "ch1/g021/anim/goose/l00ma001_goose.json";
                    public static final String GOOSE_PNG = "ch1/g021/anim/goose/l00ma001_goose.png";
                }

                public class hook {
                    public static final String HOOK_ATLAS = "ch1/g021/anim/hook/l00ma001_hook.atlas";
                    public static final String HOOK_JSON = "ch1/g021/anim/hook/l00ma001_hook.json";
                    public static final String HOOK_PNG = "ch1/g021/anim/hook/l00ma001_hook.png";
                }

                /**
                 * The class name and file base are both num_in, so the constants keep an
                 * underscore: NUM_IN_ATLAS rather than NUMIN_ATLAS.
                 */
                public class num_in {
                    public static final String NUM_IN_ATLAS = "ch1/g021/anim/num_in/l00ma001_num_in.atlas";
                    public static final String NUM_IN_JSON = "ch1/g021/anim/num_in/l00ma001_num_in.json";
                    public static final String NUM_IN_PNG = "ch1/g021/anim/num_in/l00ma001_num_in.png";
                }

                public class pencil {
                    public static final String PENCIL_ATLAS = "ch1/g021/anim/pencil/l00ma001_pencil.atlas";
                    public static final String PENCIL_JSON = "ch1/g021/anim/pencil/l00ma001_pencil.json";
                    public static final String PENCIL_PNG = "ch1/g021/anim/pencil/l00ma001_pencil.png";
                }

                /**
                 * The class name write_num is the directory, but the constant names follow the
                 * file base shu, giving five trios SHU1 to SHU5 and fifteen paths in all.
                 */
                public class write_num {
                    /**
                     * The digit sits in the file name before the extension, so SHU1_ATLAS maps to
                     * l00ma001_shu1.atlas; swapping digits between a trio's three constants would
                     * mix the files of different numbers.
                     */
                    public static final String SHU1_ATLAS = "ch1/g021/anim/write_num/l00ma001_shu1.atlas";
                    public static final String SHU1_JSON = "ch1/g021/anim/write_num/l00ma001_shu1.json";
                    public static final String SHU1_PNG = "ch1/g021/anim/write_num/l00ma001_shu1.png";
                    public static final String SHU2_ATLAS = "ch1/g021/anim/write_num/l00ma001_shu2.atlas";
                    public static final String SHU2_JSON = "ch1/g021/anim/write_num/l00ma001_shu2.json";
                    public static final String SHU2_PNG = "ch1/g021/anim/write_num/l00ma001_shu2.png";
                    public static final String SHU3_ATLAS = "ch1/g021/anim/write_num/l00ma001_shu3.atlas";
                    public static final String SHU3_JSON = "ch1/g021/anim/write_num/l00ma001_shu3.json";
                    public static final String SHU3_PNG = "ch1/g021/anim/write_num/l00ma001_shu3.png";
                    public static final String SHU4_ATLAS = "ch1/g021/anim/write_num/l00ma001_shu4.atlas";
                    public static final String SHU4_JSON = "ch1/g021/anim/write_num/l00ma001_shu4.json";
                    public static final String SHU4_PNG = "ch1/g021/anim/write_num/l00ma001_shu4.png";
                    public static final String SHU5_ATLAS = "ch1/g021/anim/write_num/l00ma001_shu5.atlas";
                    public static final String SHU5_JSON = "ch1/g021/anim/write_num/l00ma001_shu5.json";
                    public static final String SHU5_PNG = "ch1/g021/anim/write_num/l00ma001_shu5.png";
                }
            }

            /**
             * The file is named l00ma001_bg.png, unlike claz.mainStage.image whose bg.png has no
             * prefix, even though both constants are called BG_PNG.
             */
            public class image {
                public static final String BG_PNG = "ch1/g021/image/l00ma001_bg.png";
            }

            /**
             * Constants in this class follow the ASCII order of their names. Because a digit sorts
             * before an underscore, SVO_BOAT4_MP3 comes before SVO_BOAT_MP3, and the same holds
             * for the butterfly, goose, hook and pencil pairs.
             */
            public class sound {
                public static final String BGM_CH1_MP3 = "ch1/g021/sound/bgm_ch1.mp3";
                public static final String LVO_CH1_1_MP3 = "ch1/g021/sound/lvo_ch1_1.mp3";
                /**
                 * The numbered and unnumbered variants are separate files, so svo_boat4.mp3 and
                 * svo_boat.mp3 are never the same resource.
                 */
                public static final String SVO_BOAT4_MP3 = "ch1/g021/sound/svo_boat4.mp3";
                public static final String SVO_BOAT_MP3 = "ch1/g021/sound/svo_boat.mp3";
                public static final String SVO_BUTTERFLY3_MP3 = "ch1/g021/sound/svo_butterfly3.mp3";
                public static final String SVO_BUTTERFLY_MP3 = "ch1/g021/sound/svo_butterfly.mp3";
                public static final String SVO_GOOSE2_MP3 = "ch1/g021/sound/svo_goose2.mp3";
                public static final String SVO_GOOSE_MP3 = "ch1/g021/sound/svo_goose.mp3";
                public static final String SVO_HOOK5_MP3 = "ch1/g021/sound/svo_hook5.mp3";
                public static final String SVO_HOOK_MP3 = "ch1/g021/sound/svo_hook.mp3";
                public static final String SVO_NUM1_MP3 = "ch1/g021/sound/svo_num1.mp3";
                public static final String SVO_NUM2_MP3 = "ch1/g021/sound/svo_num2.mp3";
                public static final String SVO_NUM3_MP3 = "ch1/g021/sound/svo_num3.mp3";
                public static final String SVO_NUM4_MP3 = "ch1/g021/sound/svo_num4.mp3";
                public static final String SVO_NUM5_MP3 = "ch1/g021/sound/svo_num5.mp3";
                public static final String SVO_PENCIL1_MP3 = "ch1/g021/sound/svo_pencil1.mp3";
                public static final String SVO_PENCIL_MP3 = "ch1/g021/sound/svo_pencil.mp3";
                public static final String SVO_RENSHISHUZI_MP3 = "ch1/g021/sound/svo_renshishuzi.mp3";
            }
        }
    }

    /**
     * Every path in this chapter carries the l00ma001_ prefix in its file name, including the
     * sound files.
     */
    public class ch2 {
        public class g029 {
            public class anim {
                /**
                 * The class and directory are named airplane while the files are named aircraft,
                 * so the constants follow the file name: AIRCRAFT_ATLAS and not AIRPLANE_ATLAS.
                 */
                public class airplane {
                    public static final String AIRCRAFT_ATLAS = "ch2/g029/anim/airplane/l00ma001_aircraft.atlas";
                    public static final String AIRCRAFT_JSON = "ch2/g029/anim/airplane/l00ma001_aircraft.json";
                    public static final String AIRCRAFT_PNG = "ch2/g029/anim/airplane/l00ma001_aircraft.png";
                }

                public class airship {
                    public static final String AIRSHIP_ATLAS = "ch2/g029/anim/airship/l00ma001_airship.atlas";
                    public static final String AIRSHIP_JSON = "ch2/g029/anim/airship/l00ma001_airship.json";
                    public static final String AIRSHIP_PNG = "ch2/g029/anim/airship/l00ma001_airship.png";
                }

                /**
                 * As with airplane, the directory bigboat and the file base pigboat differ, and
                 * the constants take the file base, so PIGBOAT_PNG resolves to
                 * ch2/g029/anim/bigboat/l00ma001_pigboat.png.
                 */
                public class bigboat {
                    public static final String PIGBOAT_ATLAS = "ch2/g029/anim/bigboat/l00ma001_pigboat.atlas";
                    public static final String PIGBOAT_JSON = "ch2/g029/anim/bigboat/l00ma001_pigboat.json";
                    public static final String PIGBOAT_PNG = "ch2/g029/anim/bigboat/l00ma001_pigboat.png";
                }

                public class bus {
                    public static final String BUS_ATLAS = "ch2/g029/anim/bus/l00ma001_bus.atlas";
                    public static final String BUS_JSON = "ch2/g029/anim/bus/l00ma001_bus.json";
                    public static final String BUS_PNG = "ch2/g029/anim/bus/l00ma001_bus.png";
                }

                public class train {
                    public static final String TRAIN_ATLAS = "ch2/g029/anim/train/l00ma001_train.atlas";
                    public static final String TRAIN_JSON = "ch2/g029/anim/train/l00ma001_train.json";
                    public static final String TRAIN_PNG = "ch2/g029/anim/train/l00ma001_train.png";
                }
            }

            /**
             * The file names put an underscore before the digit, num_1 and bg_01, so the constants
             * are NUM_1_PNG and BG_01_PNG; ch4.g019.image writes NUM1_PNG for l00ma001_num1.png,
             * so the forms differ by chapter.
             */
            public class image {
                public static final String BG_01_PNG = "ch2/g029/image/l00ma001_bg_01.png";
                public static final String BG_02_PNG = "ch2/g029/image/l00ma001_bg_02.png";
                public static final String BG_03_PNG = "ch2/g029/image/l00ma001_bg_03.png";
                public static final String BG_04_PNG = "ch2/g029/image/l00ma001_bg_04.png";
                public static final String BG_05_PNG = "ch2/g029/image/l00ma001_bg_05.png";
                public static final String NUM_1_PNG = "ch2/g029/image/l00ma001_num_1.png";
                public static final String NUM_2_PNG = "ch2/g029/image/l00ma001_num_2.png";
                public static final String NUM_3_PNG = "ch2/g029/image/l00ma001_num_3.png";
                public static final String NUM_4_PNG = "ch2/g029/image/l00ma001_num_4.png";
                public static final String NUM_5_PNG = "ch2/g029/image/l00ma001_num_5.png";
                /**
                 * The four transition images are numbered 01 to 04 with a leading zero, which the
                 * constant names keep, so TRANSITION_04_PNG maps to l00ma001_transition_04.png.
                 */
                public static final String TRANSITION_01_PNG = "ch2/g029/image/l00ma001_transition_01.png";
                public static final String TRANSITION_02_PNG = "ch2/g029/image/l00ma001_transition_02.png";
                public static final String TRANSITION_03_PNG = "ch2/g029/image/l00ma001_transition_03.png";
                public static final String TRANSITION_04_PNG = "ch2/g029/image/l00ma001_transition_04.png";
            }

            /**
             * Ordered by constant name in ASCII, so SVO_BEGIN, SVO_FIVE and SVO_FOUR come before
             * SVO_NUM1 to SVO_NUM5, then SVO_ONE, SVO_THREE and SVO_TWO.
             */
            public class sound {
                /**
                 * The file name here is l00ma001_lvo_bgm.mp3, and ch4.g019.sound declares a
                 * constant of the same name pointing to ch4/g019/sound/l00ma001_lvo_bgm.mp3, so
                 * the two are distinct files.
                 */
                public static final String LVO_BGM_MP3 = "ch2/g029/sound/l00ma001_lvo_bgm.mp3";
                public static final String SFX_BUS_IN_MP3 = "ch2/g029/sound/l00ma001_sfx_bus_in.mp3";
                public static final String SFX_BUS_OUT_MP3 = "ch2/g029/sound/l00ma001_sfx_bus_out.mp3";
                public static final String SFX_JET_IN_MP3 = "ch2/g029/sound/l00ma001_sfx_jet_in.mp3";
                public static final String SFX_JET_OUT_MP3 = "ch2/g029/sound/l00ma001_sfx_jet_out.mp3";
                public static final String SFX_RIGHT_MP3 = "ch2/g029/sound/l00ma001_sfx_right.mp3";
                public static final String SFX_SUBMARINE_OUT_MP3 = "ch2/g029/sound/l00ma001_sfx_submarine_out.mp3";
                public static final String SFX_TRAIN_IN_MP3 = "ch2/g029/sound/l00ma001_sfx_train_in.mp3";
                public static final String SFX_TRAIN_OUT_MP3 = "ch2/g029/sound/l00ma001_sfx_train_out.mp3";
                public static final String SFX_UFO_IN_MP3 = "ch2/g029/sound/l00ma001_sfx_ufo_in.mp3";
                public static final String SFX_UFO_OUT_MP3 = "ch2/g029/sound/l00ma001_sfx_ufo_out.mp3";
                public static final String SFX_WRONG_MP3 = "ch2/g029/sound/l00ma001_sfx_wrong.mp3";
                public static final String SVO_BEGIN_MP3 = "ch2/g029/sound/l00ma001_svo_begin.mp3";
                /**
                 * The spelled-out numbers from SVO_ONE to SVO_FIVE and the digits from SVO_NUM1 to
                 * SVO_NUM5 are ten separate files, each with its own path.
                 */
                public static final String SVO_FIVE_MP3 = "ch2/g029/sound/l00ma001_svo_five.mp3";
                public static final String SVO_FOUR_MP3 = "ch2/g029/sound/l00ma001_svo_four.mp3";
                public static final String SVO_NUM1_MP3 = "ch2/g029/sound/l00ma001_svo_num1.mp3";
                public static final String SVO_NUM2_MP3 = "ch2/g029/sound/l00ma001_svo_num2.mp3";
                public static final String SVO_NUM3_MP3 = "ch2/g029/sound/l00ma001_svo_num3.mp3";
                public static final String SVO_NUM4_MP3 = "ch2/g029/sound/l00ma001_svo_num4.mp3";
                public static final String SVO_NUM5_MP3 = "ch2/g029/sound/l00ma001_svo_num5.mp3";
                public static final String SVO_ONE_MP3 = "ch2/g029/sound/l00ma001_svo_one.mp3";
                public static final String SVO_THREE_MP3 = "ch2/g029/sound/l00ma001_svo_three.mp3";
                public static final String SVO_TWO_MP3 = "ch2/g029/sound/l00ma001_svo_two.mp3";
            }
        }
    }

    /**
     * Files in this chapter carry no l00ma001_ prefix, so each constant is the upper-cased file
     * name plus extension, for example APPLE_JSON for apple.json.
     */
    public class ch3 {
        public class g022 {
            /**
             * Each of the eleven json base names here (apple, balance, banana, base, kiwifruit,
             * orange, pan, platform, screw, strawberry, weight) has a png of the same base name in
             * g022.image, so renaming one side leaves the pair unmatched.
             */
            public class body {
                public static final String APPLE_JSON = "ch3/g022/body/apple.json";
                public static final String BALANCE_JSON = "ch3/g022/body/balance.json";
                public static final String BANANA_JSON = "ch3/g022/body/banana.json";
                public static final String BASE_JSON = "ch3/g022/body/base.json";
                public static final String KIWIFRUIT_JSON = "ch3/g022/body/kiwifruit.json";
                public static final String ORANGE_JSON = "ch3/g022/body/orange.json";
                public static final String PAN_JSON = "ch3/g022/body/pan.json";
                public static final String PLATFORM_JSON = "ch3/g022/body/platform.json";
                public static final String SCREW_JSON = "ch3/g022/body/screw.json";
                public static final String STRAWBERRY_JSON = "ch3/g022/body/strawberry.json";
                public static final String WEIGHT_JSON = "ch3/g022/body/weight.json";
            }

            /**
             * Ordered by constant name in ASCII, so KIWIFRUIT2_PNG precedes KIWIFRUIT_PNG and
             * STRAWBERRY2_PNG precedes STRAWBERRY_PNG, because the digit 2 sorts before the
             * underscore.
             */
            public class image {
                public static final String APPLE_PNG = "ch3/g022/image/apple.png";
                public static final String BALANCE_PNG = "ch3/g022/image/balance.png";
                public static final String BANANA_PNG = "ch3/g022/image/banana.png";
                public static final String BASE_PNG = "ch3/g022/image/base.png";
                public static final String BG_PNG = "ch3/g022/image/bg.png";
                public static final String KIWIFRUIT2_PNG = "ch3/g022/image/kiwifruit2.png";
                public static final String KIWIFRUIT_PNG = "ch3/g022/image/kiwifruit.png";
                /**
                 * These number images have no prefix but do have an underscore, num_1.png, which
                 * differs from both the ch2 form l00ma001_num_1.png and the ch4 form
                 * l00ma001_num1.png.
                 */
                public static final String NUM_1_PNG = "ch3/g022/image/num_1.png";
                public static final String NUM_2_PNG = "ch3/g022/image/num_2.png";
                public static final String NUM_3_PNG = "ch3/g022/image/num_3.png";
                public static final String NUM_4_PNG = "ch3/g022/image/num_4.png";
                public static final String NUM_5_PNG = "ch3/g022/image/num_5.png";
                public static final String ORANGE_PNG = "ch3/g022/image/orange.png";
                public static final String PAN_PNG = "ch3/g022/image/pan.png";
                public static final String PLATFORM_PNG = "ch3/g022/image/platform.png";
                public static final String SAMPLE5_SPEC_PNG = "ch3/g022/image/sample5_spec.png";
                public static final String SCREW_PNG = "ch3/g022/image/screw.png";
                public static final String STAR_PNG = "ch3/g022/image/star.png";
                public static final String STRAWBERRY2_PNG = "ch3/g022/image/strawberry2.png";
                public static final String STRAWBERRY_PNG = "ch3/g022/image/strawberry.png";
                public static final String WEIGHT_PNG = "ch3/g022/image/weight.png";
            }

            /**
             * Only five voice files are listed: none for balance, base, pan, platform, screw or
             * weight, which have body and image entries.
             */
            public class sound {
                public static final String BGM_CH3_MP3 = "ch3/g022/sound/bgm_ch3.mp3";
                public static final String SVO_APPLE_MP3 = "ch3/g022/sound/svo_apple.mp3";
                public static final String SVO_BANANA_MP3 = "ch3/g022/sound/svo_banana.mp3";
                public static final String SVO_KIWIFRUIT_MP3 = "ch3/g022/sound/svo_kiwifruit.mp3";
                public static final String SVO_ORANGE_MP3 = "ch3/g022/sound/svo_orange.mp3";
                public static final String SVO_STRAWBERRY_MP3 = "ch3/g022/sound/svo_strawberry.mp3";
            }
        }

        /**
         * The splash in ch3 follows its g022 class in the source, but order of declaration has no
         * effect on the constants; the numbered suffix here is 02.
         */
        public class splash {
            public static final String SHUXUE02_ATLAS = "ch3/splash/shuxue02.atlas";
            public static final String SHUXUE02_JSON = "ch3/splash/shuxue02.json";
            public static final String SHUXUE02_PNG = "ch3/splash/shuxue02.png";
            public static final String SVO_SHUXUE02_MP3 = "ch3/splash/svo_shuxue02.mp3";
        }
    }

    /**
     * Every path in this chapter has the l00ma001_ prefix and sits under ch4/g019.
     */
    public class ch4 {
        public class g019 {
            /**
             * Unlike the other chapters, the anim constants sit directly in this class with no
             * per-animation subclass, so the dog and rabbit files share the directory
             * ch4/g019/anim.
             */
            public class anim {
                /**
                 * DOG2_PNG and DOG3_PNG come first because the digits sort before the underscore
                 * in DOG_ATLAS; they are extra png files beside the dog trio and have no atlas or
                 * json of their own.
                 */
                public static final String DOG2_PNG = "ch4/g019/anim/l00ma001_dog2.png";
                public static final String DOG3_PNG = "ch4/g019/anim/l00ma001_dog3.png";
                public static final String DOG_ATLAS = "ch4/g019/anim/l00ma001_dog.atlas";
                public static final String DOG_JSON = "ch4/g019/anim/l00ma001_dog.json";
                public static final String DOG_PNG = "ch4/g019/anim/l00ma001_dog.png";

                /**
                 * The rabbit group repeats the dog layout: two numbered pngs, then the trio that
                 * shares the base l00ma001_rabbit.
                 */
                public static final String RABBIT2_PNG = "ch4/g019/anim/l00ma001_rabbit2.png";
                public static final String RABBIT3_PNG = "ch4/g019/anim/l00ma001_rabbit3.png";
                public static final String RABBIT_ATLAS = "ch4/g019/anim/l00ma001_rabbit.atlas";
                public static final String RABBIT_JSON = "ch4/g019/anim/l00ma001_rabbit.json";
                public static final String RABBIT_PNG = "ch4/g019/anim/l00ma001_rabbit.png";
            }

            /**
             * The fruit names here match names used in ch3.g022.image, but these files are
             * l00ma001_apple.png and so on under ch4, so they are different paths.
             */
            public class image {
                public static final String APPLE_PNG = "ch4/g019/image/l00ma001_apple.png";
                public static final String BANANA_PNG = "ch4/g019/image/l00ma001_banana.png";
                public static final String BG_PNG = "ch4/g019/image/l00ma001_bg.png";
                public static final String BUTTON_PNG = "ch4/g019/image/l00ma001_button.png";
                public static final String KIWIFRUIT_PNG = "ch4/g019/image/l00ma001_kiwifruit.png";
                /**
                 * NUM1_PNG has no underscore before the digit, following the file
                 * l00ma001_num1.png; writing NUM_1_PNG here would not compile, since only this
                 * form is declared.
                 */
                public static final String NUM1_PNG = "ch4/g019/image/l00ma001_num1.png";
                public static final String NUM2_PNG = "ch4/g019/image/l00ma001_num2.png";
                public static final String NUM3_PNG = "ch4/g019/image/l00ma001_num3.png";
                public static final String NUM4_PNG = "ch4/g019/image/l00ma001_num4.png";
                public static final String NUM5_PNG = "ch4/g019/image/l00ma001_num5.png";
                public static final String ORANGE_PNG = "ch4/g019/image/l00ma001_orange.png";
                public static final String STRAWBERRY_PNG = "ch4/g019/image/l00ma001_strawberry.png";
            }

            /**
             * The names LVO_BGM_MP3, SFX_RIGHT_MP3 and SFX_WRONG_MP3 also exist in ch2.g029.sound,
             * and the last two in ch5.g020.sound; each points to its own chapter's directory.
             */
            public class sound {
                public static final String LVO_BEGIN_MP3 = "ch4/g019/sound/l00ma001_lvo_begin.mp3";
                public static final String LVO_BGM_MP3 = "ch4/g019/sound/l00ma001_lvo_bgm.mp3";
                public static final String SFX_RIGHT_MP3 = "ch4/g019/sound/l00ma001_sfx_right.mp3";
                public static final String SFX_WRONG_MP3 = "ch4/g019/sound/l00ma001_sfx_wrong.mp3";
                public static final String SVO_NUM1_MP3 = "ch4/g019/sound/l00ma001_svo_num1.mp3";
                public static final String SVO_NUM2_MP3 = "ch4/g019/sound/l00ma001_svo_num2.mp3";
                public static final String SVO_NUM3_MP3 = "ch4/g019/sound/l00ma001_svo_num3.mp3";
                public static final String SVO_NUM4_MP3 = "ch4/g019/sound/l00ma001_svo_num4.mp3";
                public static final String SVO_NUM5_MP3 = "ch4/g019/sound/l00ma001_svo_num5.mp3";
            }
        }
    }

    /**
     * Under ch5/g020, the anim, image and music files carry the l00ma001_ prefix and the sound
     * files do not.
     */
    public class ch5 {
        public class g020 {
            /**
             * Like ch4.g019.anim, this class holds five trios in a single directory with no
             * per-animation subclass; SEA_01 and SEA_02 keep the leading zero of their file names.
             */
            public class anim {
                public static final String SEA_01_ATLAS = "ch5/g020/anim/l00ma001_sea_01.atlas";
                public static final String SEA_01_JSON = "ch5/g020/anim/l00ma001_sea_01.json";
                public static final String SEA_01_PNG = "ch5/g020/anim/l00ma001_sea_01.png";
                public static final String SEA_02_ATLAS = "ch5/g020/anim/l00ma001_sea_02.atlas";
                public static final String SEA_02_JSON = "ch5/g020/anim/l00ma001_sea_02.json";
                public static final String SEA_02_PNG = "ch5/g020/anim/l00ma001_sea_02.png";
                public static final String SHIP_ATLAS = "ch5/g020/anim/l00ma001_ship.atlas";
                public static final String SHIP_JSON = "ch5/g020/anim/l00ma001_ship.json";
                public static final String SHIP_PNG = "ch5/g020/anim/l00ma001_ship.png";
                public static final String SIGNPOST_ATLAS = "ch5/g020/anim/l00ma001_signpost.atlas";
                public static final String SIGNPOST_JSON = "ch5/g020/anim/l00ma001_signpost.json";
                public static final String SIGNPOST_PNG = "ch5/g020/anim/l00ma001_signpost.png";
                public static final String YAZI_ATLAS = "ch5/g020/anim/l00ma001_yazi.atlas";
                public static final String YAZI_JSON = "ch5/g020/anim/l00ma001_yazi.json";
                public static final String YAZI_PNG = "ch5/g020/anim/l00ma001_yazi.png";
            }

            /**
             * Ordered by constant name in ASCII: NUM111_PNG, NUM11_PNG, NUM1_PNG, because the
             * digit 1 sorts before the underscore; each is a separate file, l00ma001_num111.png,
             * l00ma001_num11.png and l00ma001_num1.png.
             */
            public class image {
                public static final String BG_PNG = "ch5/g020/image/l00ma001_bg.png";
                public static final String NUM111_PNG = "ch5/g020/image/l00ma001_num111.png";
                public static final String NUM11_PNG = "ch5/g020/image/l00ma001_num11.png";
                public static final String NUM1_PNG = "ch5/g020/image/l00ma001_num1.png";
                public static final String NUM222_PNG = "ch5/g020/image/l00ma001_num222.png";
                public static final String NUM22_PNG = "ch5/g020/image/l00ma001_num22.png";
                public static final String NUM2_PNG = "ch5/g020/image/l00ma001_num2.png";
                public static final String NUM333_PNG = "ch5/g020/image/l00ma001_num333.png";
                public static final String NUM33_PNG = "ch5/g020/image/l00ma001_num33.png";
                public static final String NUM3_PNG = "ch5/g020/image/l00ma001_num3.png";
                public static final String NUM444_PNG = "ch5/g020/image/l00ma001_num444.png";
                public static final String NUM44_PNG = "ch5/g020/image/l00ma001_num44.png";
                public static final String NUM4_PNG = "ch5/g020/image/l00ma001_num4.png";
                public static final String NUM555_PNG = "ch5/g020/image/l00ma001_num555.png";
                public static final String NUM55_PNG = "ch5/g020/image/l00ma001_num55.png";
                public static final String NUM5_PNG = "ch5/g020/image/l00ma001_num5.png";
                public static final String QIAO_PNG = "ch5/g020/image/l00ma001_qiao.png";
            }

            /**
             * music and sound are separate directories, so BGM_MP3 here (l00ma001_bgm.mp3) and
             * BGM_CH5_MP3 in the sound class are distinct files.
             */
            public class music {
                /**
                 * BEGIN0_MP3 and BEGIN1_MP3 differ only by the digit in the file name,
                 * l00ma001_begin0.mp3 against l00ma001_begin1.mp3.
                 */
                public static final String BEGIN0_MP3 = "ch5/g020/music/l00ma001_begin0.mp3";
                public static final String BEGIN1_MP3 = "ch5/g020/music/l00ma001_begin1.mp3";
                public static final String BGM_MP3 = "ch5/g020/music/l00ma001_bgm.mp3";
            }

            /**
             * These files have no l00ma001_ prefix, so SFX_RIGHT_MP3 maps to sfx_right.mp3 here,
             * while the ch2 and ch4 constants of the same name map to l00ma001_sfx_right.mp3.
             */
            public class sound {
                public static final String BGM_CH5_MP3 = "ch5/g020/sound/bgm_ch5.mp3";
                public static final String LVO_CH5_1_MP3 = "ch5/g020/sound/lvo_ch5_1.mp3";
                public static final String LVO_CH5_2_MP3 = "ch5/g020/sound/lvo_ch5_2.mp3";
                public static final String SFX_BOAT_IN_MP3 = "ch5/g020/sound/sfx_boat_in.mp3";
                public static final String SFX_BOAT_OUT_MP3 = "ch5/g020/sound/sfx_boat_out.mp3";
                public static final String SFX_CLICK_MP3 = "ch5/g020/sound/sfx_click.mp3";
                public static final String SFX_IMPLANT_MP3 = "ch5/g020/sound/sfx_implant.mp3";
                public static final String SFX_PICKUP_MP3 = "ch5/g020/sound/sfx_pickup.mp3";
                public static final String SFX_RIGHT_MP3 = "ch5/g020/sound/sfx_right.mp3";
                public static final String SFX_WRONG_MP3 = "ch5/g020/sound/sfx_wrong.mp3";
                public static final String SVO_NUM1_MP3 = "ch5/g020/sound/svo_num1.mp3";
                public static final String SVO_NUM2_MP3 = "ch5/g020/sound/svo_num2.mp3";
                public static final String SVO_NUM3_MP3 = "ch5/g020/sound/svo_num3.mp3";
                public static final String SVO_NUM4_MP3 = "ch5/g020/sound/svo_num4.mp3";
                public static final String SVO_NUM5_MP3 = "ch5/g020/sound/svo_num5.mp3";
            }
        }

        /**
         * The last of the three splash classes; its suffix 03 follows 01 in ch1 and 02 in ch3, and
         * it holds the same trio-plus-mp3 layout.
         */
        public class splash {
            public static final String SHUXUE03_ATLAS = "ch5/splash/shuxue03.atlas";
            public static final String SHUXUE03_JSON = "ch5/splash/shuxue03.json";
            public static final String SHUXUE03_PNG = "ch5/splash/shuxue03.png";
            public static final String SVO_SHUXUE03_MP3 = "ch5/splash/svo_shuxue03.mp3";
        }
    }
}
