/*
 * Supplies canned bandwidth samples for the demo SDR module as an extension function on
 * SDRModuleDemo. Each call builds a new list of 60 SDRBandwidthDatum values from literals, passes
 * it to Result.of_sdr and returns that result, typed as either the list or an SDRModuleError. The
 * samples do not depend on the receiver or on any earlier call, so callers can invoke it any
 * number of times and in any order. Although the function is declared suspend, its body makes no
 * suspending call.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRBandwidthDatum

/**
 * Samples are ordered by time and fall into three runs: 23 entries from 1497884506 to 1497884529
 * with one missing step after 1497884524, 22 entries from 1497896312 to 1497896333, and 15 entries
 * from 1497973451 to 1497973465. Within and across runs rxBytes and txBytes never decrease, so
 * they act as running totals. Differencing neighbours gives per-step traffic: the first two
 * samples give 474811616 - 474811098 = 518 received and 1071075907 - 1071075841 = 66 sent bytes,
 * while across the first gap rxBytes rises by 10235080. Some steps show no change, as between
 * 1497973460 and 1497973461.
 */
suspend fun SDRModuleDemo.getBandwidthData(): Result<
  List<ISDRModule.SDRBandwidthDatum>,
  SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRBandwidthDatum(
        time = 1497884506,
        rxBytes = 474811098,
        txBytes = 1071075841
      ),
      SDRBandwidthDatum(
        time = 1497884507,
        rxBytes = 474811616,
        txBytes = 1071075907
      ),
      SDRBandwidthDatum(
        time = 1497884508,
        rxBytes = 474812516,
        txBytes = 1071080567
      ),
      SDRBandwidthDatum(
        time = 1497884509,
        rxBytes = 474819573,
        txBytes = 1071094519
      ),
      SDRBandwidthDatum(
        time = 1497884510,
        rxBytes = 474824380,
        txBytes = 1071109674
      ),
      SDRBandwidthDatum(
        time = 1497884511,
        rxBytes = 474824536,
        txBytes = 1071113439
      ),
      SDRBandwidthDatum(
        time = 1497884512,
        rxBytes = 474824692,
        txBytes = 1071113620
      ),
      SDRBandwidthDatum(
        time = 1497884513,
        rxBytes = 474826434,
        txBytes = 1071115162
      ),
      SDRBandwidthDatum(
        time = 1497884514,
        rxBytes = 474834011,
        txBytes = 1071133498
      ),
      SDRBandwidthDatum(
        time = 1497884515,
        rxBytes = 474838336,
        txBytes = 1071148678
      ),
      SDRBandwidthDatum(
        time = 1497884516,
        rxBytes = 474839010,
        txBytes = 1071148925
      ),
      SDRBandwidthDatum(
        time = 1497884517,
        rxBytes = 474839166,
        txBytes = 1071152690
      ),
      SDRBandwidthDatum(
        time = 1497884518,
        rxBytes = 474839350,
        txBytes = 1071152913
      ),
      SDRBandwidthDatum(
        time = 1497884519,
        rxBytes = 474845375,
        txBytes = 1071164404
      ),
      SDRBandwidthDatum(
        time = 1497884520,
        rxBytes = 474847092,
        txBytes = 1071178666
      ),
      SDRBandwidthDatum(
        time = 1497884521,
        rxBytes = 474847092,
        txBytes = 1071180180
      ),
      SDRBandwidthDatum(
        time = 1497884522,
        rxBytes = 474847248,
        txBytes = 1071180361
      ),
      SDRBandwidthDatum(
        time = 1497884523,
        rxBytes = 474847248,
        txBytes = 1071181875
      ),
      SDRBandwidthDatum(
        time = 1497884524,
        rxBytes = 474847404,
        txBytes = 1071182056
      ),
      SDRBandwidthDatum(
        time = 1497884526,
        rxBytes = 474847404,
        txBytes = 1071183170
      ),
      SDRBandwidthDatum(
        time = 1497884527,
        rxBytes = 474847560,
        txBytes = 1071185455
      ),
      SDRBandwidthDatum(
        time = 1497884528,
        rxBytes = 474847560,
        txBytes = 1071185715
      ),
      SDRBandwidthDatum(
        time = 1497884529,
        rxBytes = 474847716,
        txBytes = 1071186094
      ),
      SDRBandwidthDatum(
        time = 1497896312,
        rxBytes = 485082796,
        txBytes = 1094659049
      ),
      SDRBandwidthDatum(
        time = 1497896313,
        rxBytes = 485085817,
        txBytes = 1094670591
      ),
      SDRBandwidthDatum(
        time = 1497896314,
        rxBytes = 485090656,
        txBytes = 1094689240
      ),
      SDRBandwidthDatum(
        time = 1497896315,
        rxBytes = 485095191,
        txBytes = 1094703173
      ),
      SDRBandwidthDatum(
        time = 1497896316,
        rxBytes = 485099038,
        txBytes = 1094713467
      ),
      SDRBandwidthDatum(
        time = 1497896317,
        rxBytes = 485102835,
        txBytes = 1094725736
      ),
      SDRBandwidthDatum(
        time = 1497896318,
        rxBytes = 485105976,
        txBytes = 1094730452
      ),
      SDRBandwidthDatum(
        time = 1497896319,
        rxBytes = 485110880,
        txBytes = 1094752907
      ),
      SDRBandwidthDatum(
        time = 1497896320,
        rxBytes = 485116354,
        txBytes = 1094768260
      ),
      SDRBandwidthDatum(
        time = 1497896321,
        rxBytes = 485123175,
        txBytes = 1094775290
      ),
      SDRBandwidthDatum(
        time = 1497896322,
        rxBytes = 485126941,
        txBytes = 1094792658
      ),
      SDRBandwidthDatum(
        time = 1497896323,
        rxBytes = 485128757,
        txBytes = 1094801881
      ),
      SDRBandwidthDatum(
        time = 1497896324,
        rxBytes = 485133344,
        txBytes = 1094809662
      ),
      SDRBandwidthDatum(
        time = 1497896325,
        rxBytes = 485138424,
        txBytes = 1094831687
      ),
      SDRBandwidthDatum(
        time = 1497896326,
        rxBytes = 485142299,
        txBytes = 1094838161
      ),
      SDRBandwidthDatum(
        time = 1497896327,
        rxBytes = 485146201,
        txBytes = 1094849010
      ),
      SDRBandwidthDatum(
        time = 1497896328,
        rxBytes = 485147339,
        txBytes = 1094853504
      ),
      SDRBandwidthDatum(
        time = 1497896329,
        rxBytes = 485157178,
        txBytes = 1094890480
      ),
      SDRBandwidthDatum(
        time = 1497896330,
        rxBytes = 485163261,
        txBytes = 1094907871
      ),
      SDRBandwidthDatum(
        time = 1497896331,
        rxBytes = 485165937,
        txBytes = 1094914535
      ),
      SDRBandwidthDatum(
        time = 1497896332,
        rxBytes = 485170966,
        txBytes = 1094928268
      ),
      SDRBandwidthDatum(
        time = 1497896333,
        rxBytes = 485171669,
        txBytes = 1094934276
      ),
      SDRBandwidthDatum(
        time = 1497973451,
        rxBytes = 508126873,
        txBytes = 1138304770
      ),
      SDRBandwidthDatum(
        time = 1497973452,
        rxBytes = 508127636,
        txBytes = 1138306345
      ),
      SDRBandwidthDatum(
        time = 1497973453,
        rxBytes = 508127826,
        txBytes = 1138306577
      ),
      SDRBandwidthDatum(
        time = 1497973454,
        rxBytes = 508128475,
        txBytes = 1138306824
      ),
      SDRBandwidthDatum(
        time = 1497973455,
        rxBytes = 508129877,
        txBytes = 1138314601
      ),
      SDRBandwidthDatum(
        time = 1497973456,
        rxBytes = 508130526,
        txBytes = 1138318432
      ),
      SDRBandwidthDatum(
        time = 1497973457,
        rxBytes = 508130682,
        txBytes = 1138322197
      ),
      SDRBandwidthDatum(
        time = 1497973458,
        rxBytes = 508130838,
        txBytes = 1138322378
      ),
      SDRBandwidthDatum(
        time = 1497973459,
        rxBytes = 508131670,
        txBytes = 1138323378
      ),
      SDRBandwidthDatum(
        time = 1497973460,
        rxBytes = 508131890,
        txBytes = 1138323707
      ),
      SDRBandwidthDatum(
        time = 1497973461,
        rxBytes = 508131890,
        txBytes = 1138323707
      ),
      SDRBandwidthDatum(
        time = 1497973462,
        rxBytes = 508132046,
        txBytes = 1138323954
      ),
      SDRBandwidthDatum(
        time = 1497973463,
        rxBytes = 508133050,
        txBytes = 1138324385
      ),
      SDRBandwidthDatum(
        time = 1497973464,
        rxBytes = 508133855,
        txBytes = 1138328397
      ),
      SDRBandwidthDatum(
        time = 1497973465,
        rxBytes = 508134082,
        txBytes = 1138332247
      )
    )
  )
