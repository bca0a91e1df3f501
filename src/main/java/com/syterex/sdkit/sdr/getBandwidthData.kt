package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRBandwidthDatum

suspend fun SDRModuleDemo.getBandwidthData(): Result<
  List<ISDRModule.SDRBandwidthDatum>,
  SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRBandwidthDatum(
        timestamp = 1497884506,
        inputDataInRange = 474811098,
        outputDataInRange = 1071075841
      ),
      SDRBandwidthDatum(
        timestamp = 1497884507,
        inputDataInRange = 474811616,
        outputDataInRange = 1071075907
      ),
      SDRBandwidthDatum(
        timestamp = 1497884508,
        inputDataInRange = 474812516,
        outputDataInRange = 1071080567
      ),
      SDRBandwidthDatum(
        timestamp = 1497884509,
        inputDataInRange = 474819573,
        outputDataInRange = 1071094519
      ),
      SDRBandwidthDatum(
        timestamp = 1497884510,
        inputDataInRange = 474824380,
        outputDataInRange = 1071109674
      ),
      SDRBandwidthDatum(
        timestamp = 1497884511,
        inputDataInRange = 474824536,
        outputDataInRange = 1071113439
      ),
      SDRBandwidthDatum(
        timestamp = 1497884512,
        inputDataInRange = 474824692,
        outputDataInRange = 1071113620
      ),
      SDRBandwidthDatum(
        timestamp = 1497884513,
        inputDataInRange = 474826434,
        outputDataInRange = 1071115162
      ),
      SDRBandwidthDatum(
        timestamp = 1497884514,
        inputDataInRange = 474834011,
        outputDataInRange = 1071133498
      ),
      SDRBandwidthDatum(
        timestamp = 1497884515,
        inputDataInRange = 474838336,
        outputDataInRange = 1071148678
      ),
      SDRBandwidthDatum(
        timestamp = 1497884516,
        inputDataInRange = 474839010,
        outputDataInRange = 1071148925
      ),
      SDRBandwidthDatum(
        timestamp = 1497884517,
        inputDataInRange = 474839166,
        outputDataInRange = 1071152690
      ),
      SDRBandwidthDatum(
        timestamp = 1497884518,
        inputDataInRange = 474839350,
        outputDataInRange = 1071152913
      ),
      SDRBandwidthDatum(
        timestamp = 1497884519,
        inputDataInRange = 474845375,
        outputDataInRange = 1071164404
      ),
      SDRBandwidthDatum(
        timestamp = 1497884520,
        inputDataInRange = 474847092,
        outputDataInRange = 1071178666
      ),
      SDRBandwidthDatum(
        timestamp = 1497884521,
        inputDataInRange = 474847092,
        outputDataInRange = 1071180180
      ),
      SDRBandwidthDatum(
        timestamp = 1497884522,
        inputDataInRange = 474847248,
        outputDataInRange = 1071180361
      ),
      SDRBandwidthDatum(
        timestamp = 1497884523,
        inputDataInRange = 474847248,
        outputDataInRange = 1071181875
      ),
      SDRBandwidthDatum(
        timestamp = 1497884524,
        inputDataInRange = 474847404,
        outputDataInRange = 1071182056
      ),
      SDRBandwidthDatum(
        timestamp = 1497884526,
        inputDataInRange = 474847404,
        outputDataInRange = 1071183170
      ),
      SDRBandwidthDatum(
        timestamp = 1497884527,
        inputDataInRange = 474847560,
        outputDataInRange = 1071185455
      ),
      SDRBandwidthDatum(
        timestamp = 1497884528,
        inputDataInRange = 474847560,
        outputDataInRange = 1071185715
      ),
      SDRBandwidthDatum(
        timestamp = 1497884529,
        inputDataInRange = 474847716,
        outputDataInRange = 1071186094
      ),
      SDRBandwidthDatum(
        timestamp = 1497896312,
        inputDataInRange = 485082796,
        outputDataInRange = 1094659049
      ),
      SDRBandwidthDatum(
        timestamp = 1497896313,
        inputDataInRange = 485085817,
        outputDataInRange = 1094670591
      ),
      SDRBandwidthDatum(
        timestamp = 1497896314,
        inputDataInRange = 485090656,
        outputDataInRange = 1094689240
      ),
      SDRBandwidthDatum(
        timestamp = 1497896315,
        inputDataInRange = 485095191,
        outputDataInRange = 1094703173
      ),
      SDRBandwidthDatum(
        timestamp = 1497896316,
        inputDataInRange = 485099038,
        outputDataInRange = 1094713467
      ),
      SDRBandwidthDatum(
        timestamp = 1497896317,
        inputDataInRange = 485102835,
        outputDataInRange = 1094725736
      ),
      SDRBandwidthDatum(
        timestamp = 1497896318,
        inputDataInRange = 485105976,
        outputDataInRange = 1094730452
      ),
      SDRBandwidthDatum(
        timestamp = 1497896319,
        inputDataInRange = 485110880,
        outputDataInRange = 1094752907
      ),
      SDRBandwidthDatum(
        timestamp = 1497896320,
        inputDataInRange = 485116354,
        outputDataInRange = 1094768260
      ),
      SDRBandwidthDatum(
        timestamp = 1497896321,
        inputDataInRange = 485123175,
        outputDataInRange = 1094775290
      ),
      SDRBandwidthDatum(
        timestamp = 1497896322,
        inputDataInRange = 485126941,
        outputDataInRange = 1094792658
      ),
      SDRBandwidthDatum(
        timestamp = 1497896323,
        inputDataInRange = 485128757,
        outputDataInRange = 1094801881
      ),
      SDRBandwidthDatum(
        timestamp = 1497896324,
        inputDataInRange = 485133344,
        outputDataInRange = 1094809662
      ),
      SDRBandwidthDatum(
        timestamp = 1497896325,
        inputDataInRange = 485138424,
        outputDataInRange = 1094831687
      ),
      SDRBandwidthDatum(
        timestamp = 1497896326,
        inputDataInRange = 485142299,
        outputDataInRange = 1094838161
      ),
      SDRBandwidthDatum(
        timestamp = 1497896327,
        inputDataInRange = 485146201,
        outputDataInRange = 1094849010
      ),
      SDRBandwidthDatum(
        timestamp = 1497896328,
        inputDataInRange = 485147339,
        outputDataInRange = 1094853504
      ),
      SDRBandwidthDatum(
        timestamp = 1497896329,
        inputDataInRange = 485157178,
        outputDataInRange = 1094890480
      ),
      SDRBandwidthDatum(
        timestamp = 1497896330,
        inputDataInRange = 485163261,
        outputDataInRange = 1094907871
      ),
      SDRBandwidthDatum(
        timestamp = 1497896331,
        inputDataInRange = 485165937,
        outputDataInRange = 1094914535
      ),
      SDRBandwidthDatum(
        timestamp = 1497896332,
        inputDataInRange = 485170966,
        outputDataInRange = 1094928268
      ),
      SDRBandwidthDatum(
        timestamp = 1497896333,
        inputDataInRange = 485171669,
        outputDataInRange = 1094934276
      ),
      SDRBandwidthDatum(
        timestamp = 1497973451,
        inputDataInRange = 508126873,
        outputDataInRange = 1138304770
      ),
      SDRBandwidthDatum(
        timestamp = 1497973452,
        inputDataInRange = 508127636,
        outputDataInRange = 1138306345
      ),
      SDRBandwidthDatum(
        timestamp = 1497973453,
        inputDataInRange = 508127826,
        outputDataInRange = 1138306577
      ),
      SDRBandwidthDatum(
        timestamp = 1497973454,
        inputDataInRange = 508128475,
        outputDataInRange = 1138306824
      ),
      SDRBandwidthDatum(
        timestamp = 1497973455,
        inputDataInRange = 508129877,
        outputDataInRange = 1138314601
      ),
      SDRBandwidthDatum(
        timestamp = 1497973456,
        inputDataInRange = 508130526,
        outputDataInRange = 1138318432
      ),
      SDRBandwidthDatum(
        timestamp = 1497973457,
        inputDataInRange = 508130682,
        outputDataInRange = 1138322197
      ),
      SDRBandwidthDatum(
        timestamp = 1497973458,
        inputDataInRange = 508130838,
        outputDataInRange = 1138322378
      ),
      SDRBandwidthDatum(
        timestamp = 1497973459,
        inputDataInRange = 508131670,
        outputDataInRange = 1138323378
      ),
      SDRBandwidthDatum(
        timestamp = 1497973460,
        inputDataInRange = 508131890,
        outputDataInRange = 1138323707
      ),
      SDRBandwidthDatum(
        timestamp = 1497973461,
        inputDataInRange = 508131890,
        outputDataInRange = 1138323707
      ),
      SDRBandwidthDatum(
        timestamp = 1497973462,
        inputDataInRange = 508132046,
        outputDataInRange = 1138323954
      ),
      SDRBandwidthDatum(
        timestamp = 1497973463,
        inputDataInRange = 508133050,
        outputDataInRange = 1138324385
      ),
      SDRBandwidthDatum(
        timestamp = 1497973464,
        inputDataInRange = 508133855,
        outputDataInRange = 1138328397
      ),
      SDRBandwidthDatum(
        timestamp = 1497973465,
        inputDataInRange = 508134082,
        outputDataInRange = 1138332247
      )
    )
  )
