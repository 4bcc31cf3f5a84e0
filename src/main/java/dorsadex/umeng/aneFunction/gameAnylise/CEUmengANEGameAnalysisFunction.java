/*
 * Bridges game analytics calls from ActionScript to UMGameAgent. call reads a name from argument 0
 * and passes the whole argument array to doCallGameAnalysisByName, which picks one helper by
 * exact, case-sensitive string match. Each helper reads its fields from fixed positions starting
 * at index 1, logs them, and forwards them to one UMGameAgent method. Errors from any step are
 * caught and logged in call, which always returns null.
 */
package dorsadex.umeng.aneFunction.gameAnylise;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.umeng.analytics.game.UMGameAgent;

import dorsadex.umeng.aneFunction.CEUmengANEFacade;

/**
 * Umeng gameAnalysis
 * 游戏统计
 **/
public class CEUmengANEGameAnalysisFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs)
	{
		try
		{
			CEUmengANEFacade.log("CEUmengANEGameAnalysisFunction called");
			
			// An empty argument array, or a null name reaching the equals checks, ends in the
			// catch below with nothing recorded.
			String mGameAnalysisFunctionName = passedArgs[0].getAsString();
			CEUmengANEFacade.log("GameAnalysis Name: "+mGameAnalysisFunctionName);
			
			doCallGameAnalysisByName(mGameAnalysisFunctionName,passedArgs);	
			
		}catch(Exception e)
		{
			CEUmengANEFacade.err("CEUmengANEGameAnalysisFunction failed with error:\n \"%s\"".concat(e.toString()));
		}
		
		return null;
	}
	
	/**
	 * The checked exceptions come from the helpers' FREObject reads and are left for call to log.
	 * A new name needs its own branch before the final else, which logs unknown names instead of
	 * throwing.
	 */
	private void doCallGameAnalysisByName(String _functionName,FREObject[] _passedArgs)
			throws FREInvalidObjectException, FRETypeMismatchException,
			FREWrongThreadException {
		
		// Switch Level
		if ( _functionName.equals("startLevel") )
		{
			gameAnalysisStartLevel(_passedArgs);
		}
		else if ( _functionName.equals("failLevel") )
		{
			gameAnalysisFailLevel(_passedArgs);
		}
		else if ( _functionName.equals("finishLevel") )
		{
			gameAnalysisFinishLevel(_passedArgs);
		}
		
		// Switch Pay
		else if ( _functionName.equals("pay1") )
		{
			gameAnalysisPayByCoins(_passedArgs);
		}
		else if ( _functionName.equals("pay2") )
		{
			gameAnalysisPayByItem(_passedArgs);
		}
		
		else if ( _functionName.equals("buy") )
		{
			gameAnalysisUseCoinsBuyItem(_passedArgs);
		}	
		else if ( _functionName.equals("use") )
		{
			gameAnalysisUseItem(_passedArgs);
		}	
		
		// Switch Bonus
		else if ( _functionName.equals("bonus1"))
		{
			gameAnalysisBonusCoins(_passedArgs);
		}
		else if ( _functionName.equals("bonus2") )
		{
			gameAnalysisBonusItem(_passedArgs);
		}	
		
		// Switch SetPlayerInfo
		else if ( _functionName.equals("setPlayerInfo"))
		{
			gameAnalysisSetPlayerInfo(_passedArgs);
		}
		else if ( _functionName.equals("setPlayerLevel"))
		{
			gameAnalysisSetPlayerLevel(_passedArgs);
		}

		else
		{
			CEUmengANEFacade.err( "Unknow FunctionName: "+_functionName );
		}
	}

	/**
	 * The three level helpers share one layout, with the level id as a string at index 1; for
	 * example ["startLevel", "3"] starts level "3".
	 */
	private void gameAnalysisStartLevel(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String levelID = _passedArgs[1].getAsString();
		CEUmengANEFacade.log("Call gameAnalysisStartLevel levelID: "+levelID);
		UMGameAgent.startLevel(levelID);
	}
	
	private void gameAnalysisFailLevel(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String levelID = _passedArgs[1].getAsString();
		CEUmengANEFacade.log("Call gameAnalysisFailLevel levelID: "+levelID);
		UMGameAgent.failLevel(levelID);
	}
	
	private void gameAnalysisFinishLevel(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String levelID = _passedArgs[1].getAsString();
		CEUmengANEFacade.log("Call gameAnalysisFinishLevel levelID: "+levelID);
		UMGameAgent.finishLevel(levelID);
	}
		
	/**
	 * Expects [name, money, coins, source], all as ints; ["pay1", 6, 60, 1] calls pay(6, 60, 1).
	 */
	private void gameAnalysisPayByCoins(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		int money = _passedArgs[1].getAsInt();
		int coins = _passedArgs[2].getAsInt();
		int source = _passedArgs[3].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisPayByCoins money: "+money+" coins: "+coins+" source: "+source);
		UMGameAgent.pay(money,coins,source);
	}
	
	/**
	 * Reads money, item, count, unit price and source from indices 1 to 5. Every field is read
	 * before pay, so a short array throws first and records nothing.
	 */
	private void gameAnalysisPayByItem(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		int money = _passedArgs[1].getAsInt();
		String item = _passedArgs[2].getAsString();
		int number = _passedArgs[3].getAsInt();
		int price = _passedArgs[4].getAsInt();
		int source = _passedArgs[5].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisPayByItem money: "+money+" item: "+item+" number: "+number+" price: "+price+" source: "+source);
		UMGameAgent.pay(money,item,number,price,source);
	}
	
	/**
	 * buy and use share the layout [name, item, number, price]; ["buy", "sword", 2, 50] passes
	 * ("sword", 2, 50) to buy.
	 */
	private void gameAnalysisUseCoinsBuyItem(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String item = _passedArgs[1].getAsString();
		int number = _passedArgs[2].getAsInt();
		int price = _passedArgs[3].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisUseCoinsBuyItem item: "+item+" number: "+number+" price: "+price);
		UMGameAgent.buy(item,number,price);
	}
	
	/**
	 * Same reads as the buy helper, forwarded to use instead.
	 */
	private void gameAnalysisUseItem(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String item = _passedArgs[1].getAsString();
		int number = _passedArgs[2].getAsInt();
		int price = _passedArgs[3].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisUseItem item: "+item+" number: "+number+" price: "+price);
		UMGameAgent.use(item,number,price);
	}
	
	/**
	 * The trigger at index 2 is passed on unchanged; ["bonus1", 100, 1] calls bonus(100, 1).
	 */
	private void gameAnalysisBonusCoins(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		int coins = _passedArgs[1].getAsInt();
		int trigger = _passedArgs[2].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisBonusCoins coins: "+coins+" trigger: "+trigger);
		UMGameAgent.bonus(coins,trigger);
	}
	
	/**
	 * Reads item, count, price and trigger from indices 1 to 4, the item-based overload of bonus.
	 */
	private void gameAnalysisBonusItem(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String item = _passedArgs[1].getAsString();
		int num = _passedArgs[2].getAsInt();
		int price = _passedArgs[3].getAsInt();
		int trigger = _passedArgs[4].getAsInt();
		CEUmengANEFacade.log("Call gameAnalysisBonusItem item: "+item+" num: "+num+" price: "+price+" trigger: "+trigger);
		UMGameAgent.bonus(item,num,price,trigger);
	}
	
	/**
	 * Reads id and source as strings and age and gender as ints, from indices 1 to 4, in the order
	 * setPlayerInfo takes them.
	 */
	private void gameAnalysisSetPlayerInfo(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String id = _passedArgs[1].getAsString();
		int age = _passedArgs[2].getAsInt();
		int gender = _passedArgs[3].getAsInt();
		String source = _passedArgs[4].getAsString();
		CEUmengANEFacade.log("Call gameAnalysisSetPlayerInfo id: "+id+" age: "+age+" gender: "+gender+" source: "+source);
		UMGameAgent.setPlayerInfo(id, age, gender, source);
	}


	
	/**
	 * The level is read as a string here, unlike the int fields used by the pay and bonus helpers.
	 */
	private void gameAnalysisSetPlayerLevel(FREObject[] _passedArgs)throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		String level = _passedArgs[1].getAsString();
		CEUmengANEFacade.log("Call gameAnalysisSetPlayerLevel level: "+level);
		UMGameAgent.setPlayerLevel(level);
	}


}
