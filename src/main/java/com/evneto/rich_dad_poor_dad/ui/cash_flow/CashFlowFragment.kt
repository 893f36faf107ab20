package com.evneto.rich_dad_poor_dad.ui.cash_flow

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.ui.author.TextPageFragment

class CashFlowFragment : TextPageFragment(R.string.cash_flow, R.string.cash_flow_text)
